package app.lottery.series.child;

import android.view.View;

import o.b.k.k;

/**
 * Closes the given dialog on click, and does nothing if it is no longer showing.
 */
public final class DismissClickListener implements android.view.View.OnClickListener {
    public final k dialog;

    public DismissClickListener(k dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        k shownDialog = dialog;
        if (shownDialog.isShowing()) {
            shownDialog.dismiss();
        }
    }
}
