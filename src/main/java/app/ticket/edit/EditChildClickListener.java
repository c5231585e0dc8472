/*
 * Opens the edit dialog for one saung inside an expanded multi-saung ticket. It holds the binder,
 * the context, the series index and the saung index, and passes that series from the binder's data
 * with the parent flag false.
 */
package app.ticket.edit;

import android.content.Context;
import android.view.View;

public final class EditChildClickListener implements View.OnClickListener {

    /**
     * The binder and context are held as Object and cast back to TicketListBinder and Context on
     * each click.
     */
    public final Object binder;
    public final Object context;
    public final int index;
    public final int saungIndex;
    public final int mode;


    /**
     * i is the index of the series in the binder's data, and finalI is the saung's position within
     * that series.
     */
    public EditChildClickListener(final int mode, final int i, final int finalI, final Object ticketListBinder, final Object context) {
        this.mode=mode;
        this.binder = ticketListBinder;
        this.context=context;
        this.index=i;
        this.saungIndex=finalI;
    }

    public void onClick(View it) {
            // Mode 0 is used for rows showing real values and mode 1 for "z" placeholder rows.
            // Both currently make the same call.
            switch (mode){

                case 0:
                    TicketListBinder.showEditDialog((TicketListBinder) binder, (Context) context,index, saungIndex, ((TicketListBinder) binder).data.get(index), false);
                    break;

                case 1:

                    TicketListBinder.showEditDialog((TicketListBinder) binder, (Context) context,index, saungIndex, ((TicketListBinder) binder).data.get(index), false);
                    break;

            }
    }

}
