/*
 * Animator listener whose end callback only defers to the base adapter's behavior.
 */
package app.charinput

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class CardSlideInListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }
}
