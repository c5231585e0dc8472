/*
 * One row per group of SoldTickets: the first ticket supplies the sale date and a summary of type
 * name and ticket count. A nested ResultAdapter lists every ticket in the group. For an empty
 * group the bind returns before touching the row's views.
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
import app.lottery.sell.history.SoldTicket;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import android.view.LayoutInflater;

public final class TicketDetailsAdapter extends RecyclerView.Adapter {

   public Context context;

   /**
    * Each inner list is one row; only its first ticket's sellDate, name and type feed the header.
    */
   public ArrayList<List<SoldTicket>> dataSet;


   public TicketDetailsAdapter(Context context, ArrayList<List<SoldTicket>> dataSet) {
      this.context = context;
      this.dataSet = dataSet;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

     TicketDetailsHolder detailsHolder = (TicketDetailsHolder)holder;
     List<SoldTicket> group = dataSet.get(position);
      // An empty group would make CollectionsKt.first throw, so nothing is bound.
      if (group.isEmpty()) {
          return;
      } else {
             SoldTicket firstTicket = CollectionsKt.first(group);
         // The date is GONE when sellDate starts with "1000"; otherwise it is shown as
         // stored.
         if (StringsKt.startsWith(firstTicket.getSellDate(), "1000", false)) {
            detailsHolder.dateView.setVisibility(View.GONE);
         } else {
            detailsHolder.dateView.setVisibility(View.VISIBLE);
            detailsHolder.dateView.setText(firstTicket.getSellDate());
         }

         StringBuilder builder;
         int labelRes;
         // name must parse as an int, or parseInt throws. Values above 1 pick saung_twal and
         // values of 1 or less pick saung; both branches build the same digit-and-space prefix.
         // Example: name "1" gives the Myanmar digit for 1, a space and the saung text.
         if (Integer.parseInt(firstTicket.name) > 1) {
            builder = new StringBuilder();
            builder.append(BurmeseDigits.instance.toMyanmarDigits(firstTicket.name));
            builder.append(' ');
            labelRes = R.string.saung_twal;
         } else {
            builder = new StringBuilder();
            builder.append(BurmeseDigits.instance.toMyanmarDigits(firstTicket.name));
            builder.append(' ');
            labelRes = R.string.saung;
         }

         String ticketCount = builder.append(this.context.getString(labelRes)).toString();
         // type must be a numeric type code as well. For example, type "1" and name "2" give the
         // name of type 1, " / ", the Myanmar digit for 2, a space and the saung_twal text.
         detailsHolder.ticketDetailsView.setText(BurmeseDigits.instance.getTypeName(Integer.parseInt(firstTicket.type)) + " / " + ticketCount);
         // The nested list gets the whole group, first ticket included, so every ticket appears as
         // its own result row.
         ResultAdapter adapter = new ResultAdapter(this.context, group);
         // Nested scrolling is turned off before the adapter is attached, so the inner list does
         // not scroll on its own.
         ViewCompat.setNestedScrollingEnabled(detailsHolder.detailsList, false);
         RecyclerView detailsList = detailsHolder.detailsList;
         // A new layout manager and adapter are created on each bind, replacing what a recycled
         // holder showed.
         detailsList.setLayoutManager(new LinearLayoutManager(this.context));
         detailsList.setHasFixedSize(true);
         detailsList.setAdapter(adapter);
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The row layout is inflated with the parent's layout params but not attached.
      return new TicketDetailsAdapter.TicketDetailsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lucky_tickets_details, parent, false));
   }

   @Override
   public int getItemCount() {
      return dataSet.size();
   }

   public final class TicketDetailsHolder extends RecyclerView.ViewHolder {
      public TextView dateView;
      public RecyclerView detailsList;
      public TextView ticketDetailsView;

      public TicketDetailsHolder(View view) {
         super(view);
         this.dateView = view.findViewById(ViewIds.tv_buy_date);
         this.ticketDetailsView = view.findViewById(ViewIds.tv_ticket_details);
         this.detailsList = view.findViewById(ViewIds.rv_each_lottery_details);
         // Only the date and summary labels are restyled, once per holder at creation.
         View[] styledViews = new View[]{this.dateView, this.ticketDetailsView};
         int index = 0;

         for(int count = styledViews.length; index < count; ++index) {
            View styledView = styledViews[index];
             FontManager.fontUtils
               .applyTypeface(styledView, FontManager.typeface);
         }

      }
   }
}
