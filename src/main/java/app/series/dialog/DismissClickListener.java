/*
 * On click, closes the sheet's dialog if it is showing, so a click after it has closed does
 * nothing.
 */
package app.series.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final SeriesBottomSheet dialog;

    public DismissClickListener(final SeriesBottomSheet dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.getDialog().isShowing()) {
            dialog.getDialog().dismiss();
        }
    }
}
