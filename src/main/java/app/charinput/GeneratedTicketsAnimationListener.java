/*
 * Animator listener whose end callback only defers to the adapter's default and adds no behavior
 * of its own.
 */
package app.charinput;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class GeneratedTicketsAnimationListener extends AnimatorListenerAdapter {

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
