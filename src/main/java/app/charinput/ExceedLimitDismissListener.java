/*
 * Click handler for the ticket-limit warning dialog. On each click it fetches the dialog from the
 * shared AnimationHost and dismisses it only while it is showing, so later clicks do nothing.
 */
package app.charinput;

import android.app.Dialog;
import android.view.View;

public final class ExceedLimitDismissListener implements View.OnClickListener {

    public final AnimationHost owner;

    @Override
    public final void onClick(View v) {
        Dialog dialogWarningExceedTicketsLimit = owner.dialogWarningExceedTicketsLimit;
        if (dialogWarningExceedTicketsLimit.isShowing()) {
            owner.dialogWarningExceedTicketsLimit.dismiss();
        }
    }

    public ExceedLimitDismissListener(AnimationHost animationHost) {
        this.owner = animationHost;
    }
}
