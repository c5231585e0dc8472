/*
 * Slides the container horizontally as the animator's Float value moves, so that 0 puts it half an
 * item width left and 1 puts it at x 0.
 */
package app.animation.expanding

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.aunkhtoo.aha_expanding_view.views.AHAExpandingItem

class ItemExpandUpdateListener(private val expandingItem: AHAExpandingItem, private val container: ViewGroup) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val v = animation.animatedValue as Float
        // With itemWidth 200: value 0 gives x -100, 0.5 gives -50, 1 gives 0.
        container.x = expandingItem.itemWidth / 2 * v - expandingItem.itemWidth / 2
    }
}
