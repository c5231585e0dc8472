/*
 * Click handler that closes the owner's number-choosing dialog if it is showing. The dialog field
 * is read from the host on every click.
 */
package app.charinput;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final AnimationHost owner;

    public DialogDismissClickListener(AnimationHost animationHost) {
        this.owner = animationHost;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.dialogChooseNumbers.isShowing())
            this.owner.dialogChooseNumbers.dismiss();
    }
}
