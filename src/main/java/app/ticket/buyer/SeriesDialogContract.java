/*
 * Holds SeriesDialogListener, an empty nested listener type under the contract that
 * EachBuyerSeriesDialog implements.
 */
package app.ticket.buyer;

public interface SeriesDialogContract {

    interface SeriesDialogListener {
    }
}
