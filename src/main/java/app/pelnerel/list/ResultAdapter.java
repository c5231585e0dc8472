/*
 * One row per SoldTicket: its number is split at the first space into a leading text part and a
 * numeric part shown in Myanmar digits. A divider follows every row except the last.
 */
package app.pelnerel.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.R;

import app.constants.ViewIds;
import app.common.BurmeseDigits;
import app.common.FontManager;
import app.lottery.sell.history.SoldTicket;

import java.util.List;

import kotlin.text.StringsKt;

import android.view.LayoutInflater;

public final class ResultAdapter extends RecyclerView.Adapter {
   /**
    * Both binding and getItemCount read this list.
    */
   public List<SoldTicket> items;

   public ResultAdapter(Context context, List<SoldTicket> data) {
      this.items = data;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ResultAdapter.ResultHolder holder = (ResultAdapter.ResultHolder) viewHolder;
      SoldTicket item = this.items.get(position);
      // Taken from the current list size, so only the final position hides its divider.
      boolean isLast = position == this.items.size() - 1;
      // getNo() must contain a space. For example "KA 123456" gives "KA" here and "123456" below;
      // "A B C" gives "A" and "B" and ignores the rest. With no space, the get(1) below throws.
      String tvChar = StringsKt.split(item.getNo(), new String[]{" "}, false, 0).get(0);
      String tvNumber = StringsKt.split(item.getNo(), new String[]{" "}, false, 0).get(1);
      tvNumber = BurmeseDigits.instance.toMyanmarDigits(tvNumber);
      holder.charView.setText(tvChar);
      holder.numberView.setText(tvNumber);
      View divider = holder.dividerView;
      // Both branches set visibility because a recycled holder may have been the last row before.
      if (isLast) {
         divider.setVisibility(View.GONE);
      } else {
         divider.setVisibility(View.VISIBLE);
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The row layout is inflated with the parent's layout params but not attached.
      return new ResultAdapter.ResultHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lottery_results_child, parent, false));
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   public final class ResultHolder extends RecyclerView.ViewHolder {
      public TextView charView;
      public TextView numberView;
      public View dividerView;

      public ResultHolder(View view) {
         super(view);
         this.charView = view.findViewById(ViewIds.tv_item_char);
         this.numberView = view.findViewById(ViewIds.tv_item_num);
         this.dividerView = view.findViewById(ViewIds.lottery_results_divider);
         // The divider is not styled; fonts are applied once per holder.
         View[] styledViews = new View[]{this.charView, this.numberView};
         int index = 0;

         for(int count = styledViews.length; index < count; ++index) {
            View styledView = styledViews[index];
            FontManager.fontUtils.applyTypeface(styledView, FontManager.typeface);
         }

      }
   }
}
