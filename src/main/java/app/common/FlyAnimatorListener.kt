package app.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup

/**
 * After the shrink, moves the flying image onto the cart icon; there it tells the animator's
 * listener, takes the image off the window and shows the card again.
 */
class FlyAnimatorListener(private val animator: FlyToCartAnimator, private val endRadius: Float) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val image = animator.imageView ?: return
        image.drawableRadius = endRadius
        val cart = IntArray(2)
        animator.cartView.getLocationOnScreen(cart)
        val from = IntArray(2)
        image.getLocationOnScreen(from)
        image.animate()
            .translationX(cart[0] + animator.cartView.width / 2f - from[0] - image.width / 2f)
            .translationY(cart[1] + animator.cartView.height / 2f - from[1] - image.height / 2f)
            .setDuration(animator.animationTime.toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(move: Animator) {
                    animator.animationListener.onAnimationEnd(move)
                    (image.parent as? ViewGroup)?.removeView(image)
                    animator.sourceView.visibility = android.view.View.VISIBLE
                }
            })
            .start()
    }
}
