/*
 * Copies each frame's animated Float onto the target's alpha, so the animator must produce Float
 * values or the cast throws.
 */
package app.animation.expanding

import android.animation.ValueAnimator
import android.view.ViewGroup

class FadeUpdateListener(private val target: ViewGroup) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val v = animation.animatedValue as Float
        target.alpha = v
    }
}
