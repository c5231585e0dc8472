/*
 * Closes the owner's custom-count dialog when clicked, but only if it is showing, and reports
 * nothing to the listener. SeriesDialog attaches it to the count dialog's close icon. getDialog
 * throws if no dialog was created.
 */
package app.sale.series;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener
        implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        AlertDialog alertDialog = SeriesDialog.getDialog(owner);

        if (alertDialog.isShowing()) {
            SeriesDialog.getDialog(owner).dismiss();
        }
    }

    public DismissClickListener(SeriesDialog owner) {
        this.owner = owner;
    }
    public final SeriesDialog owner;
}
