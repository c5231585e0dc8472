package app.sell.search;

/**
 * Only keeps a reference to sellView and declares no methods of its own.
 */
public final class TicketActionBinder implements com.lottery.app.widget.picker.dialog.chooser.ChooserDialog.TicketActionListener {
   public final SellTicketView sellView;

   public TicketActionBinder(SellTicketView sellticketview) {
      this.sellView = sellticketview;
   }
}
