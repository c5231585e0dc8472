/*
 * Declares the screen operations a series list view offers: messages, adding or clearing series,
 * shimmer and progress states, and empty-state visibility. It also declares a nested Callback for
 * reset, deleting selected series by position, and loading the next page.
 */
package app.lottery.prepare;

import androidx.annotation.NonNull;

import app.lottery.sell.model.LotterySeries;

import java.util.ArrayList;

public interface SeriesListContracts {

  void showMessage(@NonNull String message);

  void addTickets(@NonNull ArrayList<LotterySeries> data);

  void clearTickets();

  void subtractFromFirstTicket(int filterCount, int seriesCount);

  void setNoTicketsVisible(boolean visible);

  void showTicketCountShimmer();

  void showTicketsShimmer();

  void dismissProgress();

  void showTicketList();

  void showTicketsLoaded();

  interface Callback {
    void onReset();

    void onDeleteSelected(@NonNull ArrayList<LotterySeries> seriesArrayList, @NonNull ArrayList<Integer> positions);
    void onLoadMore();
  }
}
