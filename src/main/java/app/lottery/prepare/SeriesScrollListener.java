/*
 * Requests the next page when the series list is scrolled to its end. It shares state only through
 * public fields of the presenter: it reads isSearching, isLoading and noTicketsShown. When loading
 * proceeds, it appends two loading placeholders to presenter.tickets and announces them to
 * presenter.ticketAdapter. Only then does it ask presenter.listener for more. SeriesAdapter turns
 * ids -2 and -3 into shimmer rows.
 */
package app.lottery.prepare;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.AppConstants;
import app.lottery.sell.model.LotterySeries;
import app.lottery.sell.model.Ticket;

import java.util.ArrayList;

public final class SeriesScrollListener extends RecyclerView.OnScrollListener {

  public final PrepareLotteryTicketPresenter presenter;

  public SeriesScrollListener(@NonNull PrepareLotteryTicketPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Scroll state changes are ignored; paging depends only on positions read in onScrolled.
   */
  @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
  }

  @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (!this.presenter.isSearching) {
      // The cast requires the RecyclerView to use a LinearLayoutManager; any other manager throws
      // ClassCastException here.
      LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
      int visibleItemCount = layoutManager.getChildCount();
      int totalItemCount = layoutManager.getItemCount();
      int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
      // This is true when the last adapter item is on screen: for example 5 visible children
      // starting at position 15 of 20 items gives 5 + 15 = 20.
      if (!this.presenter.isLoading && !this.presenter.noTicketsShown &&
              (visibleItemCount + firstVisibleItem == totalItemCount)) {
        this.presenter.hasPendingUpdate = false;
        Log.e("bottom list", "here");
        // Two placeholder rows (ids -2 and -3) shown while the next page loads
        ArrayList<LotterySeries> tickets = this.presenter.tickets;
        AppConstants.getInstance();
        ArrayList<Ticket> loadingTickets = new ArrayList<>();
        tickets.add(new LotterySeries(-2, "n00b_loading", "", "", "", 0, "", "",
                "", "", "", loadingTickets));
        tickets = this.presenter.tickets;
        AppConstants.getInstance();
        loadingTickets = new ArrayList<>();
        tickets.add(new LotterySeries(-3, "n00b_loading", "", "", "", 0, "", "",
                "", "", "", loadingTickets));
        RecyclerView.Adapter adapter = this.presenter.ticketAdapter;
        // Both rows are already in the list, so the inserted range starts two before the new size:
        // 20 items become 22, and 2 rows are notified from position 20.
        int positionStart = this.presenter.tickets.size() - 2;
        adapter.notifyItemRangeInserted(positionStart, 2);
        // When listener is null, the placeholders still appear but no load is requested.
        SeriesListContracts.Callback callback = this.presenter.listener;
        if (callback != null) {
          callback.onLoadMore();
        }
      }
    }
  }
}
