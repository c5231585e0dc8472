package app.ui.chooser.direct;

/**
 * The direct-sale dialog's contract: its presenter (a TicketActionBinder) leads back to the
 * to-sell view, whose dialog-open flag is cleared when the dialog closes.
 */
public interface DirectSellDialogContract {
    interface TicketActionListener {
    }
}
