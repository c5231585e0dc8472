/*
 * Ties a SellTicketView to the cart dialog's dismiss listener type, storing only that view.
 */
package app.sell.search;

public final class CardActionBinder implements app.ui.cart.dialog.CartDialog.DismissListener {
   public final SellTicketView sellView;

   public CardActionBinder(SellTicketView sellticketview) {
      this.sellView = sellticketview;
   }
}
