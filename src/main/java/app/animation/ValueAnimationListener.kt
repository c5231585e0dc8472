package app.animation

import android.animation.ValueAnimator
import android.view.View

// Mode 0 animates the alpha of the target view, mode 1 animates its height
class ValueAnimationListener(val mode: Int, val target: Any?) : ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(animation: ValueAnimator) {
		if (mode == 0) {
			val value = animation.animatedValue as Float
			val v = target as View?
			v!!.alpha = value
		} else if (mode == 1) {
			// Truncates toward zero, so 48.9f becomes a height of 48. Any mode other than 0 or 1
			// throws.
			val value = (animation.animatedValue as Float).toInt()
			val v = target as View
			val lp = v.layoutParams
			lp.height = value
			v.requestLayout()
		} else throw NullPointerException()
	}
}
