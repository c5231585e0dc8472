/*
 * Ties a SellTicketView to the direct sell dialog's ticket action listener type, storing only that
 * view.
 */
package app.sell.search;

public final class TicketActionBinder implements app.ui.chooser.direct.DirectSellDialogContract.TicketActionListener {
   public final SellTicketView sellView;

   public TicketActionBinder(SellTicketView sellticketview) {
      this.sellView = sellticketview;
   }
}
