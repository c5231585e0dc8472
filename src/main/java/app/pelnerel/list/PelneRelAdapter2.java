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
public final class PelneRelAdapter2 extends RecyclerView.Adapter {

   public Context context;

   public PelneRelAdapter.OnLuckyGuyActionListener selectListener;

   public PelneRelAdapter.OnLuckyGuyClickListener detailListener;

   public ArrayList<LuckyWinners> dataSet;

   public ArrayList<ProfileState> customers;

   /**
    * Empty until PrizeAdapter sets it; it is passed on to every nested adapter.
    */
   public String prizeName = "";




   public PelneRelAdapter2(Context context, ArrayList<LuckyWinners> dataSet, ArrayList<ProfileState> customers) {
         this.context = context;
         this.dataSet = dataSet;
         this.customers = customers;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
     PelneRelAdapter2.PelneRelHolder lholder = (PelneRelAdapter2.PelneRelHolder)holder;

     LuckyWinners data = dataSet.get(position);
     lholder.ticketsView.setText(BurmeseDigits.instance.toMyanmarDigits(data.lucky));
     ArrayList<BuyerTickets> guysData = new ArrayList<>();
     int noGuys = 0;

     JsonElement guys =  data.guys;

     // This throws if guys is not a JSON object; PrizeAdapter filters those entries out first.
     JsonObject guysObject = guys.getAsJsonObject();
      Iterable<Map.Entry<String, JsonElement>> entries = guysObject.entrySet();

      for (Map.Entry<String, JsonElement> it : entries) {
         String key = it.getKey();
         // every key except "-" counts as a lucky buyer
         if (!StringsKt.trim((CharSequence) key).toString().equals("-")) {
            // Only the count skips "-", and keys are trimmed first, so " - " is skipped as well.
            // The "-" entry still gets added to guysData below.
            ++noGuys;
         }

         ArrayList<SoldTicket> list = new ArrayList<>();
         // Each value must be a JSON array of ticket objects. All six fields must be present and
         // primitive, or get() returns null or getAsString throws.
         Iterable<JsonElement> tickets = it.getValue().getAsJsonArray();

         for (JsonElement each : tickets) {
           JsonObject  gg = each.getAsJsonObject();
             String no = gg.get("no").getAsString();
             String buyerId = gg.get("buyer_id").getAsString();
             String sellDate = gg.get("sell_date").getAsString();
             String seriesId = gg.get("series_id").getAsString();
             String name = gg.get("name").getAsString();
             String type = gg.get("type").getAsString();
             list.add(new SoldTicket(no, buyerId, sellDate, seriesId, name, type));
         }

         // The untrimmed key is kept as the buyer key.
         String buyerKey = it.getKey();
         guysData.add(new BuyerTickets(buyerKey, list));
      }

     // The count is hidden when there are no keys or every key is "-". Both branches set
     // visibility because holders are recycled.
     if (noGuys == 0) {
         lholder.guysCountView.setVisibility(8);
     } else {
         lholder.guysCountView.setVisibility(0);
        StringBuilder builder = new StringBuilder();
        // For example, 3 buyers gives the Myanmar digit for 3, a space, then the R.string.oo text.
        builder.append(BurmeseDigits.instance.toMyanmarDigits(String.valueOf(noGuys))).append(' ');

         TextView countView = lholder.guysCountView;
         countView.setText(builder.append(this.context.getString(R.string.oo)).toString());
     }
        // Rebuilt on each bind with the current listeners and prize name.
        PelneRelAdapter adapter = new PelneRelAdapter(  context,  guysData,  customers);

      String prizeName = this.prizeName;
      adapter.actionListener = this.selectListener;
      adapter.filterText = prizeName;
      adapter.itemClickListener = this.detailListener;
      RecyclerView guysList = lholder.guysList;
      guysList.setLayoutManager(new LinearLayoutManager(this.context));
      guysList.setHasFixedSize(true);
      guysList.setAdapter(adapter);
      ViewCompat.setNestedScrollingEnabled(lholder.guysList, false);
   }


   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new PelneRelAdapter2.PelneRelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_each_prizes, parent, false));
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

         this.ticketsView = (TextView)view.findViewById(ViewIds.tv_lucky_tickets);
         this.guysCountView = (TextView)view.findViewById(ViewIds.tv_no_of_lucky_guys);
         this.guysList = (RecyclerView)view.findViewById(ViewIds.rv_each_lucky_guys);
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
