/*
 * Click handler that closes the owner's save-tickets confirmation dialog. It reads the dialog from
 * the AnimationHost given at construction on every click.
 */
package app.charinput;

import android.app.Dialog;
import android.view.View;

public final class ConfirmDialogDismissListener implements View.OnClickListener {

    public final AnimationHost owner;

    @Override
    public final void onClick(View v) {
        Dialog dialogSaveTicketsConfirm = owner.dialogSaveTicketsConfirm;
        if (dialogSaveTicketsConfirm.isShowing())
            owner.dialogSaveTicketsConfirm.dismiss();
    }

    public ConfirmDialogDismissListener(AnimationHost animationHost) {
        this.owner = animationHost;
    }
}
