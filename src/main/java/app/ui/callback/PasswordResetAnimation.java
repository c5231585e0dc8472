/*
 * Runs as a Runnable to animate the password-reset screen's entrance. It moves the title and the
 * form container 400 pixels down and hides them, then animates both back, with the form finishing
 * 100 ms after the title. Views are reached only through the activity's findCachedView.
 */
package app.ui.callback;

import android.widget.FrameLayout;
import android.widget.TextView;

import app.constants.ViewIds;
import app.support.AppUtils;
import com.privonix.mmdevduoenterprise.ui.PasswordResetActivity;

/**
 * Slides the title and the form container up into place while fading them in.
 */
public final class PasswordResetAnimation implements Runnable {
    public final PasswordResetActivity activity;

    public PasswordResetAnimation(PasswordResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        TextView title = (TextView) activity.findCachedView(ViewIds.tvPassActTitle);
        // The offset is added to any existing translation: a view at 0 starts at 400 and animates
        // back to 0.
        title.setTranslationY(title.getTranslationY() + (float) 400);
        title = (TextView) activity.findCachedView(ViewIds.tvPassActTitle);
        float hiddenAlpha = 0.0F;
        title.setAlpha(hiddenAlpha);
        // The title takes 300 ms, and the container's duration is derived from this value, so
        // changing it moves both.
        long titleDuration = (long) 300;
        AppUtils.startDecelerate(((TextView) activity.findCachedView(ViewIds.tvPassActTitle))
                .animate()
                .translationY(0.0F)
                .alpha(1.0F)
                .setDuration(titleDuration));
        FrameLayout container = (FrameLayout) activity.findCachedView(ViewIds.password_reset_container);
        container.setTranslationY(container.getTranslationY() + (float) 400);
        container = (FrameLayout) activity.findCachedView(ViewIds.password_reset_container);
        container.setAlpha(hiddenAlpha);
        // Both animators start at the same moment, so the extra 100 ms (400 ms in all) makes the
        // form settle after the title.
        long containerDuration = (long) 100 + titleDuration;
        AppUtils.startDecelerate(((FrameLayout) activity.findCachedView(ViewIds.password_reset_container))
                .animate()
                .translationY(0.0F)
                .alpha(1.0F)
                .setDuration(containerDuration));
    }
}
