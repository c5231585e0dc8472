/*
 * Closes the given dialog when clicked, and only calls dismiss if the dialog is currently showing.
 */
package app.lottery.series.child;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener implements android.view.View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        AlertDialog shownDialog = dialog;
        if (shownDialog.isShowing()) {
            shownDialog.dismiss();
        }
    }
}
