/*
 * Long-press handler that resets the dialog's numbers label to its default text and replays the
 * given animation on it. It then passes false to the owner's setClearState along with the dialog's
 * OK and clear buttons.
 */
package app.charinput;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.privonix.mmdevduoenterprise.R;

import app.constants.ViewIds;

import app.support.AppUtils;

public final class NumbersLongClickListener implements View.OnLongClickListener {

    public final AnimationHost owner;
    public final View dialogView;
    public final Animation animation;

    @Override
    public final boolean onLongClick(View view) {
        // The string that AppUtils returns for the label is compared with the default resource
        // text. When the two are equal, nothing changes.
        String numbersText = AppUtils.setTextAndGet((TextView) dialogView.findViewById(ViewIds.tv_numbers), "dialogView.tv_numbers");
        // Only reset the label when it does not already show the default text
        if (!numbersText.equals(owner.context.getString(R.string.numbers))) {
            TextView numbersView = (TextView) dialogView.findViewById(ViewIds.tv_numbers);
            numbersView.setText(owner.context.getString(R.string.numbers));
            ((TextView) dialogView.findViewById(ViewIds.tv_numbers)).startAnimation(animation);
            TextView okButton = (TextView) dialogView.findViewById(ViewIds.btn_num_ok);
            ImageView clearButton = (ImageView) dialogView.findViewById(ViewIds.iv_num_clear);
            owner.setClearState(okButton, clearButton, false);
        }
        // Returning true consumes the long press, so no click fires on release, whether or not the
        // label was reset.
        return true;
    }

    public NumbersLongClickListener(AnimationHost animationHost, View dialogView, Animation animation) {
        this.owner = animationHost;
        this.dialogView = dialogView;
        this.animation = animation;
    }
}
