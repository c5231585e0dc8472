/*
 * Opens the edit dialog for a ticket whose series has a single saung. It always edits saung offset
 * 0, passes the stored series object as the parent ticket and sets the parent flag to true.
 */
package app.ticket.edit;

import android.content.Context;
import android.view.View;

import app.lottery.model.LotterySeriesModel;

public final  class EditParentClickListener implements View.OnClickListener {

    public final Object binder;
    public final Object context;
    /**
     * This is held as Object and cast to LotterySeriesModel when clicked. A wrong type would fail
     * only at click time.
     */
    public final Object parentTicket;
    public final int index;
    public final int mode;

    public EditParentClickListener(int mode, int index, Object ticketListBinder, Object context, Object parent_ticket) {
        this.mode=mode;
        this.index=index;
        this.binder=ticketListBinder;
        this.context=context;
        this.parentTicket=parent_ticket;

    }

    public void onClick(View it) {
        // Mode 0 is used for a real ticket and mode 1 for a "z" placeholder. Both branches make
        // the same call.
        switch (mode) {

            case 0:
                TicketListBinder.showEditDialog((TicketListBinder) binder, (Context) this.context, index, 0, (LotterySeriesModel) parentTicket, true);
                break;

            case 1:
                TicketListBinder.showEditDialog((TicketListBinder) binder, (Context) this.context, index, 0, (LotterySeriesModel) parentTicket, true);
                break;
        }
    }
}
