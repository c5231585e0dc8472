/*
 * Each PrizeHistory row is titled with its prize plus the localized prize word and gets a nested
 * LuckyWinnersAdapter. The selectListener and detailListener are passed down to
 * LuckyWinnersAdapter and from there into each PelneRelAdapter, so they must be set before rows
 * bind.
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
import app.common.FontManager;
import app.state.ProfileState;
import app.lottery.sell.history.LuckyWinners;
import app.lottery.sell.history.PrizeHistory;

import java.util.ArrayList;

import android.view.LayoutInflater;

/**
 * Outer list with one row per prize, each with a nested list of winners built by
 * LuckyWinnersAdapter.
 */
public final class PrizeAdapter extends RecyclerView.Adapter {

   public Context context;

   /**
    * Copied into each LuckyWinnersAdapter at bind time, so set it before the list is shown.
    */
   public PelneRelAdapter.OnLuckyGuyActionListener selectListener;

   public PelneRelAdapter.OnLuckyGuyClickListener detailListener;

   public ArrayList<PrizeHistory> dataSet;

   public ArrayList<ProfileState> customers;

   public PrizeAdapter(Context context, ArrayList<PrizeHistory> dataSet, ArrayList<ProfileState> customers) {

      this.context = context;
      this.dataSet = dataSet;
      this.customers = customers;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
     // Example: a prize of "1" gives the title "1", a space and the prize string text.
     PrizeHistory data = dataSet.get(position);
      ((PrizeAdapter.PrizeHolder) holder).prizeNameView.setText(data.getPrize() + " " + context.getString(R.string.prize));

      // only winners whose guys are a JSON object are shown
      ArrayList<LuckyWinners> list = new ArrayList<>();
      // getData() must not be null. Dropping non-object guys here lets LuckyWinnersAdapter call
      // getAsJsonObject without it throwing.
      for (LuckyWinners it : data.getData()) {
         if (it.guys.isJsonObject()) {
            list.add(it);
         }
      }

      // A new winners adapter is built on each bind, so a recycled holder drops its old nested
      // list.
      LuckyWinnersAdapter guysAdapter = new LuckyWinnersAdapter(  context,  list,  customers);

      guysAdapter.selectListener = selectListener;
      // The prize name travels down through LuckyWinnersAdapter and becomes the nested ticket
      // adapter's filterText.
      guysAdapter.prizeName = data.getPrize();
      guysAdapter.detailListener = detailListener;
      RecyclerView guysList = ((PrizeAdapter.PrizeHolder) holder).guysList;
      guysList.setLayoutManager(new LinearLayoutManager(context));
      guysList.setHasFixedSize(true);
      guysList.setAdapter(guysAdapter);
      // Nested scrolling is turned off so the inner list does not scroll on its own inside the
      // outer list.
      ViewCompat.setNestedScrollingEnabled(((PrizeAdapter.PrizeHolder) holder).guysList, false);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      PrizeAdapter.PrizeHolder prizeHolder = new PrizeAdapter.PrizeHolder( LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lucky_guys, parent, false));
      return prizeHolder;
   }

   @Override
   public int getItemCount() {
      return dataSet.size();
   }

   public final class PrizeHolder extends RecyclerView.ViewHolder {
      public TextView prizeNameView;
      public RecyclerView guysList;

      public PrizeHolder(View view) {
         super(view);

         this.prizeNameView = view.findViewById(ViewIds.tv_prize_name);
         this.guysList = view.findViewById(ViewIds.rv_prizes);

         // Only the title is restyled, once per holder at creation.
         View[] styledViews = new View[]{this.prizeNameView};
         int index = 0;

         for(int count = styledViews.length; index < count; ++index) {
           View styledView = styledViews[index];

            FontManager.fontUtils.applyTypeface(styledView,  FontManager.typeface);
         }

      }
   }
}
