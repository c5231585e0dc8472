/*
 * Handles long presses on series cards by updating the multi-select state held on
 * PrepareLotteryTicketPresenter. It works only when the adapter's listener is that presenter. A
 * sold series, meaning buyerId is not "-", only shows a warning toast. The first press enters
 * multi-select mode and shows the selection bar; later presses toggle one position. When no
 * selection remains, the mode ends and all selection lists are cleared. The press is consumed in
 * every case.
 */
package app.lottery.prepare.click;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import app.lottery.prepare.PrepareLotteryTicketPresenter;
import app.lottery.sell.model.LotterySeries;

import com.privonix.mmdevduoenterprise.R;

import es.dmoral.toasty.Toasty;

import java.util.Objects;

public final class SeriesItemLongClickListener implements View.OnLongClickListener {

  public final SeriesAdapter.SeriesItemHolder holder;
  public final LotterySeries ticket;

  @Override
  public final boolean onLongClick(View view) {
    SeriesAdapter.Listener listener = this.holder.adapter.listener;
    if (listener != null) {
      LotterySeries data = this.ticket;
      // The position is read when the press happens, so it matches the presenter's parallel
      // selections list as it is now.
      int position = this.holder.getPosition();
      PrepareLotteryTicketPresenter presenter = (PrepareLotteryTicketPresenter) listener;

      if (!Objects.equals(data.buyerId, "-")) {
        Context context = presenter.context;
        Toasty.warning(context, context.getString(R.string.delete_first_from_sale_list), 0, true).show();
      } else {
        if (!presenter.isMultiSelectMode) {
          presenter.isMultiSelectMode = true;
          // Entering the mode selects the pressed card at once, so the count starts at 1.
          presenter.selections.set(position, true);
          presenter.ticketAdapter.notifyItemRangeChanged(position, 1, null);
          presenter.selectedTickets.add(data);
          presenter.selectedPositions.add(position);
          presenter.toggleMultiSelectBar(true);
          ++presenter.selectedCount;
          presenter.setSelectedTicketCount(presenter.selectedCount);
          Log.e("position", String.valueOf(position));
        } else {
          if (presenter.selections.get(position)) {
            presenter.selectedTickets.remove(data);
            // Boxing the position makes this call remove the matching value rather than the
            // element at that index.
            presenter.selectedPositions.remove(Integer.valueOf(position));
            --presenter.selectedCount;
          } else {
            presenter.selectedTickets.add(data);
            presenter.selectedPositions.add(position);
            ++presenter.selectedCount;
            Log.e("position", String.valueOf(position));
          }

          presenter.setSelectedTicketCount(presenter.selectedCount);
          // The flag is flipped only after the counts change, so the check above reads the state
          // from before the press.
          presenter.selections.set(position, !presenter.selections.get(position));
          presenter.ticketAdapter.notifyItemRangeChanged(position, 1, null);
          // Deselecting the last card, for example count 1 going to 0, leaves multi-select mode
          // and clears both lists and the count.
          if (!presenter.selections.contains(true)) {
            presenter.isMultiSelectMode = false;
            presenter.toggleMultiSelectBar(false);
            presenter.selectedCount = 0;
            presenter.selectedTickets.clear();
            presenter.selectedPositions.clear();
          }
        }
      }
    }

    return true;
  }

  public SeriesItemLongClickListener(@NonNull SeriesAdapter.SeriesItemHolder holder, @NonNull LotterySeries ticket) {
    this.holder = holder;
    this.ticket = ticket;
  }
}
