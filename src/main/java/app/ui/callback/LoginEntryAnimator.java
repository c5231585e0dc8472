/*
 * Plays the login screen's entry animation when run, getting every view through the activity's
 * cached lookup. It first jumps the logo so its center sits on the screen's vertical middle, and
 * pushes seven other views down by their own height. It then builds one animator per view: the
 * logo returns to its recorded Y, and the others return to translation 0 at full alpha. All eight
 * animators play together under one interpolator, staggered by start delays so that each one ends
 * at 500 ms. Heights and positions are read from the current layout, so with zero heights the
 * views would not be offset.
 */
package app.ui.callback;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import app.constants.ViewIds;
import com.privonix.mmdevduoenterprise.ui.LoginActivity;

/**
 * Purpose of this class is to *animate entry* effect in login screen. The logo is placed on the vertical center of
 * the screen and moves back to its laid-out Y position. The other items are moved down by their own height and
 * slide back up while fading in, just like popping.
 */
public final class LoginEntryAnimator implements Runnable  {

    /**
     * Source of every animated view, each looked up by id through findCachedView.
     */
    public final LoginActivity activity;

    public LoginEntryAnimator(final LoginActivity activity) { this.activity = activity; }

    @Override public void run() {
        // Calculating half of the screen height
        final float halfScreenHeight = activity.getResources().getDisplayMetrics().heightPixels/2;

        // Calculating Y position
        final ImageView logoIamgeView = ((ImageView) activity.findCachedView(ViewIds.imgLogo));
        // Recorded before the logo is moved, because it becomes the end value of the logo
        // animator.
        final float logoOriginY = logoIamgeView.getY();
        // Top Y that centers the logo vertically; for example, a screen height of 1920 and a logo
        // height of 200 give 960 - 100 = 860.
        final float logoBackToCenterY = halfScreenHeight - logoIamgeView.getHeight()/2f;
        // Moves the logo now, so the first frame already shows it centered rather than at its
        // laid-out spot.
        logoIamgeView.setY(logoBackToCenterY);

        // Translation Y
        final TextView tagLine = ((TextView) activity.findCachedView(ViewIds.tvLoginToUrAcc));
        // Adds the view's own height to any existing translation. The animator below drives
        // translation back to 0, not to that earlier value.
        tagLine.setTranslationY(tagLine.getTranslationY() + tagLine.getHeight());

        final CardView phoneNumberCardView = ((CardView) activity.findCachedView(ViewIds.cardPh));
        phoneNumberCardView.setTranslationY(phoneNumberCardView.getTranslationY() + phoneNumberCardView.getHeight());

        final CardView passwordCardView = ((CardView) activity.findCachedView(ViewIds.cardPassword));
        passwordCardView.setTranslationY(passwordCardView.getTranslationY() + passwordCardView.getHeight());

        final LinearLayout layoutForgotPasswrd =  ((LinearLayout) activity.findCachedView(ViewIds.forgetLayout));
        layoutForgotPasswrd.setTranslationY(layoutForgotPasswrd.getTranslationY() + layoutForgotPasswrd.getHeight());

        final Button btnSignIn =  ((Button) activity.findCachedView(ViewIds.btnSignIn));
        btnSignIn.setTranslationY(btnSignIn.getTranslationY() + btnSignIn.getHeight());

        final RelativeLayout orLayout =  ((RelativeLayout) activity.findCachedView(ViewIds.orLayout));
        orLayout.setTranslationY(orLayout.getTranslationY() + orLayout.getHeight());

        final Button signUpButton =  ((Button) activity.findCachedView(ViewIds.btnSignup));
        signUpButton.setTranslationY(signUpButton.getTranslationY() + signUpButton.getHeight());

        /***** ANIMATING *****/
        // LOGO -> Y, cards -> TRANSLATION_Y 0, ALPHA 1, SCALE_X 1, rest -> TRANSLATION_Y 0, ALPHA 1
        final ObjectAnimator logoAnimator = ObjectAnimator.ofFloat(((ImageView) activity.findCachedView(ViewIds.imgLogo)), View.Y, logoBackToCenterY, logoOriginY);
        // Runs the full 500 ms. Every other animator's delay plus duration also sums to 500, so
        // all the views settle on the same frame.
        logoAnimator.setDuration(500);
        final ObjectAnimator tagLineAnimator = ObjectAnimator.ofPropertyValuesHolder(
                ((TextView) activity.findCachedView(ViewIds.tvLoginToUrAcc)),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f)
        );
        // 200 + 300 = 500 ms.
        tagLineAnimator.setStartDelay(200);
        tagLineAnimator.setDuration(300);
        // Besides sliding and fading, each card also animates its horizontal scale to 1 from
        // whatever scale it currently has.
        final ObjectAnimator inputFormPhoneAlpha = ObjectAnimator.ofPropertyValuesHolder(
                ((CardView) activity.findCachedView(ViewIds.cardPh)),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f)
        );
        // Both cards share the same delay and duration, so they move in step.
        inputFormPhoneAlpha.setStartDelay(250);
        inputFormPhoneAlpha.setDuration(250);

        final ObjectAnimator inputFormPasswordAlpha = ObjectAnimator.ofPropertyValuesHolder(
                ((CardView) activity.findCachedView(ViewIds.cardPassword)),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f)
        );
        inputFormPasswordAlpha.setStartDelay(250);
        inputFormPasswordAlpha.setDuration(250);

        final ObjectAnimator btnForgotPassword = ObjectAnimator.ofPropertyValuesHolder(
                ((LinearLayout) activity.findCachedView(ViewIds.forgetLayout)),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f)
        );
        // 280 + 220 = 500 ms.
        btnForgotPassword.setStartDelay(280);
        btnForgotPassword.setDuration(220);

        final ObjectAnimator btnSignInAnimator = ObjectAnimator.ofPropertyValuesHolder(
                ((Button) activity.findCachedView(ViewIds.btnSignIn)),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f)
        );
        // 300 + 200 = 500 ms.
        btnSignInAnimator.setStartDelay(300);
        btnSignInAnimator.setDuration(200);

        final ObjectAnimator btnorLayoutAnimator = ObjectAnimator.ofPropertyValuesHolder(
                ((RelativeLayout) activity.findCachedView(ViewIds.orLayout)),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f)
        );
        // The or-row and the sign-up button start last, at 400 ms, and get only 100 ms.
        btnorLayoutAnimator.setStartDelay(400);
        btnorLayoutAnimator.setDuration(100);

        final ObjectAnimator btnSignUp = ObjectAnimator.ofPropertyValuesHolder(
                ((Button) activity.findCachedView(ViewIds.btnSignup)),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f)
        );
        btnSignUp.setStartDelay(400);
        btnSignUp.setDuration(100);

        final AnimatorSet animatorSet = new AnimatorSet();
        // An interpolator set on the set applies to every child animator.
        animatorSet.setInterpolator(new FastOutSlowInInterpolator());
        // playTogether starts all the children at once, so the staggering comes only from each
        // child's start delay.
        animatorSet.playTogether(
                logoAnimator, tagLineAnimator, inputFormPhoneAlpha, inputFormPasswordAlpha, btnForgotPassword,
                btnSignInAnimator, btnorLayoutAnimator, btnSignUp
        );
        animatorSet.start();
    }
}
