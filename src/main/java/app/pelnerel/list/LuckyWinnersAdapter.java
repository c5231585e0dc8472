/*
 * Each row's guys JSON object is turned into a list of BuyerTickets, one per key, and handed to a
 * freshly built PelneRelAdapter. The select listener, detail listener and prizeName are copied
 * into that nested adapter on every bind, so they must be set before rows bind; PrizeAdapter sets
 * them right after construction. Keys are counted as buyers unless they trim to "-", but a "-"
 * entry still gets its own BuyerTickets in the nested list.
 */
package app.pelnerel.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.R;

import app.constants.ViewIds;
import app.common.BurmeseDigits;
import app.common.FontManager;
import app.state.ProfileState;
import app.lottery.sell.history.BuyerTickets;
import app.lottery.sell.history.LuckyWinners;
import app.lottery.sell.history.SoldTicket;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;

import kotlin.text.StringsKt;

import android.view.LayoutInflater;

/**
 * Middle list with one row per winning number. Each row shows the number, the buyer count and a
 * nested PelneRelAdapter of each buyer's tickets.
 */
public final class LuckyWinnersAdapter extends RecyclerView.Adapter {

   public Context context;

   /**
    * Given to each nested PelneRelAdapter as its actionListener; it is read at bind time, so a
    * change affects only rows bound afterwards.
    */
   public PelneRelAdapter.OnLuckyGuyActionListener selectListener;

   public PelneRelAdapter.OnLuckyGuyClickListener detailListener;

   public ArrayList<LuckyWinners> dataSet;

   public ArrayList<ProfileState> customers;

   /**
    * Passed to the nested adapter as filterText; stays empty unless set, as PrizeAdapter does with
    * the prize name.
    */
   public String prizeName = "";




   public LuckyWinnersAdapter(Context context, ArrayList<LuckyWinners> dataSet, ArrayList<ProfileState> customers) {
         this.context = context;
         this.dataSet = dataSet;
         this.customers = customers;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
     PelneRelHolder winnersHolder = (PelneRelHolder) holder;

     LuckyWinners data = dataSet.get(position);
     winnersHolder.ticketsView.setText(BurmeseDigits.instance.toMyanmarDigits(data.lucky));
     ArrayList<BuyerTickets> guysData = new ArrayList<>();
     int guysCount = 0;

     // guys must be a JSON object, or getAsJsonObject throws; PrizeAdapter only passes winners
     // that meet this.
     JsonElement guys =  data.guys;

     JsonObject guysObject = guys.getAsJsonObject();
      Iterable<Map.Entry<String, JsonElement>> entries = guysObject.entrySet();

      for (Map.Entry<String, JsonElement> it : entries) {
         String key = it.getKey();
         // every key except "-" counts as a lucky buyer
         if (!StringsKt.trim((CharSequence) key).toString().equals("-")) {
            ++guysCount;
         }

         ArrayList<SoldTicket> list = new ArrayList<>();
         // Each value must be a JSON array of ticket objects, and each object needs all six fields
         // below: Gson's get returns null for a missing member, so the getAsString call on it
         // would fail.
         Iterable<JsonElement> tickets = it.getValue().getAsJsonArray();

         for (JsonElement each : tickets) {
           JsonObject ticketObject = each.getAsJsonObject();
             String no = ticketObject.get("no").getAsString();
             String buyerId = ticketObject.get("buyer_id").getAsString();
             String sellDate = ticketObject.get("sell_date").getAsString();
             String seriesId = ticketObject.get("series_id").getAsString();
             String name = ticketObject.get("name").getAsString();
             String type = ticketObject.get("type").getAsString();
             list.add(new SoldTicket(no, buyerId, sellDate, seriesId, name, type));
         }

         // Every key, including "-", becomes one BuyerTickets entry, in the JSON object's entry
         // order.
         guysData.add(new BuyerTickets(key, list));
      }

     // Example: keys "-", "A" and "B" give guysCount 2, so the label shows the Myanmar digit for
     // 2, a space and the oo text; with only "-" the count is 0 and the label is hidden. Both
     // branches set visibility because holders are recycled.
     if (guysCount == 0) {
         winnersHolder.guysCountView.setVisibility(View.GONE);
     } else {
         winnersHolder.guysCountView.setVisibility(View.VISIBLE);
        StringBuilder builder = new StringBuilder();
        builder.append(BurmeseDigits.instance.toMyanmarDigits(String.valueOf(guysCount))).append(' ');

         winnersHolder.guysCountView.setText(builder.append(this.context.getString(R.string.oo)).toString());
     }
        // A new nested adapter and layout manager are created on each bind, replacing whatever a
        // recycled holder showed before.
        PelneRelAdapter adapter = new PelneRelAdapter(  context,  guysData,  customers);

      adapter.actionListener = this.selectListener;
      adapter.filterText = this.prizeName;
      adapter.itemClickListener = this.detailListener;
      RecyclerView guysList = winnersHolder.guysList;
      guysList.setLayoutManager(new LinearLayoutManager(this.context));
      guysList.setHasFixedSize(true);
      guysList.setAdapter(adapter);
      // Nested scrolling is turned off so the inner list does not scroll on its own inside the
      // outer list.
      ViewCompat.setNestedScrollingEnabled(winnersHolder.guysList, false);
   }


   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The row layout is inflated with the parent's layout params but not attached; RecyclerView
      // attaches it.
      return new LuckyWinnersAdapter.PelneRelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_each_prizes, parent, false));
   }

   @Override
   public int getItemCount() {
      return dataSet.size();
   }

   public final class PelneRelHolder extends RecyclerView.ViewHolder {
      public TextView ticketsView;
      public TextView guysCountView;
      public RecyclerView guysList;

      public PelneRelHolder(View view) {
         super(view);

         this.ticketsView = view.findViewById(ViewIds.tv_lucky_tickets);
         this.guysCountView = view.findViewById(ViewIds.tv_no_of_lucky_guys);
         this.guysList = view.findViewById(ViewIds.rv_each_lucky_guys);
         // Fonts are applied once, when the holder is created, not on each bind; the nested list
         // is not styled.
         View[] styledViews = new View[]{this.ticketsView, this.guysCountView};
         int index = 0;

         for(int count = styledViews.length; index < count; ++index) {
            View styledView = styledViews[index];
             FontManager.fontUtils
               .applyTypeface(styledView, FontManager.typeface);
         }

      }
   }
}
