/*
 * On click, closes the dialog returned by getSateKyikeDialog; the isShowing check makes a click on
 * an already closed dialog do nothing.
 */
package app.count.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final SeriesBottomSheetView dialog;

    public DismissClickListener(final SeriesBottomSheetView dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.getSateKyikeDialog().isShowing()) {
            dialog.getSateKyikeDialog().dismiss();
        }
    }
}
