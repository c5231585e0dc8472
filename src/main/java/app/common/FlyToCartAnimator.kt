package app.common

import android.animation.Animator
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import java.lang.ref.WeakReference

/**
 * What a card's flight into the cart needs: the card and its snapshot, the cart icon, the overlay
 * image that flies, and whom to tell when it has arrived. CartAddClickListener fills it in and
 * runs the shrink; FlyAnimatorListener then moves the image to the cart.
 */
class FlyToCartAnimator {
    lateinit var activityRef: WeakReference<Activity>
    lateinit var sourceView: View
    var sourceWidth = 0f
    var sourceHeight = 0f
    /** Milliseconds of the move to the cart, after the shrink. */
    var animationTime = 800
    lateinit var cartView: View
    var destWidth = 0f
    var destHeight = 0f
    lateinit var animationListener: Animator.AnimatorListener
    var sourceBitmap: Bitmap? = null
    var imageView: BorderedImageView? = null
    var borderWidth = 4
    var borderColor = Color.WHITE
    /** Milliseconds of the shrink into a circle. */
    var duration = 600L
}
