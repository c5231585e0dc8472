/*
 * Closes the dialog it holds when its view is clicked, and does nothing if that dialog is already
 * hidden.
 */
package app.ticket.edit;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public  final class DismissClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(View it) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
