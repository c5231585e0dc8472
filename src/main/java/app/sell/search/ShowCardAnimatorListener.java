/*
 * Listener for the card's show animation; its end callback does nothing beyond what the base
 * adapter does.
 */
package app.sell.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ShowCardAnimatorListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
    }
}
