/*
 * Handles the OK click of a ticket-edit dialog. It reads the dialog's character and number fields
 * and builds a replacement Ticket that keeps the original id and price. That ticket is recorded in
 * the parent's addedTickets and swapped into ticketList at index. The click then refreshes that
 * one row, closes the dialog if it is open, and enables the parent's OK button.
 */
package app.lottery.series.child;

import kotlin.text.StringsKt;
import android.view.View;

import app.constants.ViewIds;
import app.lottery.sell.model.Ticket;
import app.support.AppUtils;

import me.myatminsoe.mdetect.MMEditText;

import androidx.appcompat.app.AlertDialog;

public final class AddTicketClickListener implements android.view.View.OnClickListener {
    public final SeriesChildView parent;
    public final View dialogView;
    public final Ticket ticket;
    public final int index;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View it) {
        // Every U+1040 in the typed characters becomes U+101D before the label is built; the
        // number field is read as is.
        String chars = StringsKt.replace(((MMEditText)dialogView.findViewById(ViewIds.edt_edit_ticket_chars))
                .getText().toString(), "\u1040", "\u101d", false);
        String nums = AppUtils.setEditTextAndGet((MMEditText) dialogView.findViewById(ViewIds.edt_edit_ticket_nums),
                "dialogView.edt_edit_ticket_nums");
        // Label is chars, a space, then nums, e.g. "ab" and "123456" give "ab 123456"; two
        // separate Ticket objects with equal content go into the two lists.
        parent.addedTickets.add(new Ticket(ticket.id, AppUtils.concatThree(chars, " ", nums), ticket.price));

        parent.ticketList.set(index, new Ticket(ticket.id, AppUtils.concatThree(chars, " ", nums), ticket.price));

        // Only the edited row is rebound, so index must still match the ticket's position in
        // ticketList.
        parent.ticketAdapter.notifyItemChanged(index);

        AlertDialog shownDialog = dialog;
        if (shownDialog.isShowing()) {
            shownDialog.dismiss();
        }

        // Enabled unconditionally, since addedTickets is now non-empty.
        parent.updateButtonState(true);
    }

    public AddTicketClickListener(SeriesChildView parent, View dialogView, Ticket ticket, int index, AlertDialog dialog) {
        this.parent = parent;
        this.dialogView = dialogView;
        this.ticket = ticket;
        this.index = index;
        this.dialog = dialog;
    }
}
