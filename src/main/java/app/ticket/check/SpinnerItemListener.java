/*
 * Keeps CheckSingleTicketView's selected index in step with its spinner, counting positions back
 * from lotteryKyainIndex.
 */
package app.ticket.check;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemListener implements android.widget.AdapterView.OnItemSelectedListener {
   public final CheckSingleTicketView ticketView;

   @Override
   public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
      CheckSingleTicketView checksingleticketview = this.ticketView;
      // Position 0 maps to lotteryKyainIndex itself; with lotteryKyainIndex 10, position 3 gives
      // 7.
      checksingleticketview.selectedKyainIndex = checksingleticketview.lotteryKyainIndex - i;
   }

   @Override
   public void onNothingSelected(AdapterView<?> adapterview) {
      CheckSingleTicketView checksingleticketview = this.ticketView;
      // With nothing selected, the index falls back to lotteryKyainIndex, the same as position 0.
      checksingleticketview.selectedKyainIndex = checksingleticketview.lotteryKyainIndex;
   }

   public SpinnerItemListener(CheckSingleTicketView checksingleticketview) {
      this.ticketView = checksingleticketview;
   }
}
