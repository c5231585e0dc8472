/*
 * Lists the tickets of one series, one row per ticket. Each row shows the letter part of the
 * ticket number as is and the digit part converted to Myanmar digits. The editable flag decides at
 * holder creation whether the edit icon shows. Each bind attaches an EditClickListener carrying
 * the adapter and the bound position, which opens the edit dialog through the listener field.
 */
package app.lottery.prepare.click;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.BurmeseDigits;
import app.common.FontManager;
import app.constants.ViewIds;
import app.lottery.sell.model.Ticket;
import app.lottery.series.child.EditTicketsFragment;

import com.privonix.mmdevduoenterprise.R;

import kotlin.text.StringsKt;

import android.view.LayoutInflater;

import java.util.List;

public final class TicketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * This flag is read only in onCreateViewHolder, so changing it affects only holders created
   * afterwards.
   */
  public boolean editable;
  /**
   * EditClickListener casts this listener to SeriesChildView; while it is null, tapping edit opens
   * no dialog.
   */
  public EditTicketsFragment.TicketEditListener listener;
  @NonNull
  public List<Ticket> tickets;

  public static final class TicketHolder extends RecyclerView.ViewHolder {

    public TextView tvChar;
    public TextView tvNum;
    public ImageView tvEdit;

    public TicketHolder(@NonNull View view, boolean editable) {
      super(view);
      View found = view.findViewById(ViewIds.tv_item_char);
      this.tvChar = (TextView) found;
      found = view.findViewById(ViewIds.tv_item_num);
      this.tvNum = (TextView) found;
      found = view.findViewById(ViewIds.iv_edit_series);
      this.tvEdit = (ImageView) found;
      TextView[] views = new TextView[]{this.tvChar, this.tvNum};
      int index = 0;

      for (int length = views.length; index < length; ++index) {
        TextView textView = views[index];
        FontManager.fontUtils.applyTypeface(textView, FontManager.typeface);
      }

      // The edit icon is shown only for editable lists.
      if (editable) {
        View editIcon = this.tvEdit;
        editIcon.setVisibility(View.VISIBLE);
      } else {
        View editIcon = this.tvEdit;
        editIcon.setVisibility(View.GONE);
      }

    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    TicketHolder holder = new TicketHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_each_lottery_series_tickets, parent, false), this.editable);
    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
    TicketHolder holder = (TicketHolder) viewHolder;
    // A new listener is set on every bind, so the position it carries always matches the row's
    // latest binding.
    holder.tvEdit.setOnClickListener(new EditClickListener(this, position));
    Ticket ticket = this.tickets.get(position);
    // Every ticket number must contain a space. For example, "ka 123" shows "ka" and the Myanmar
    // digits for 123.
    String chars = StringsKt.split(ticket.no, new String[]{" "}, false, 0).get(0);
    String nums = StringsKt.split(ticket.no, new String[]{" "}, false, 0).get(1);
    holder.tvChar.setText(chars);
    holder.tvNum.setText(BurmeseDigits.instance.toMyanmarDigits(nums));
  }

  @Override
  public int getItemCount() {
    return this.tickets.size();
  }


  public TicketAdapter(@NonNull Context context, @NonNull List<Ticket> tickets, boolean editable) {
    this.tickets = tickets;
    this.editable = editable;
  }
}
