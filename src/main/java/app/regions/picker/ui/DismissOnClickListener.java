/*
 * Closes the picker's dialog when the attached view is clicked, doing nothing if the dialog is
 * already hidden; the picker attaches it to its regionDialogOuterSide view.
 */
package app.regions.picker.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    public final RegionPickerDialogFragment dialog;

    public DismissOnClickListener(RegionPickerDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (dialog.getDialog().isShowing()) {
            Dialog shown = dialog.getDialog();
            if (shown != null) {
                shown.dismiss();
            }
        }
    }
}
