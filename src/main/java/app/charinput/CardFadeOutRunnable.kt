package app.charinput

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.cardview.widget.CardView

/**
 * Slides the card up by its own height while fading it out, then hides it (the reverse of
 * CardSlideInRunnable).
 */
class CardFadeOutRunnable(private val card: CardView) : Runnable {
    override fun run() {
        card.animate()
            .translationY(-card.height.toFloat())
            .alpha(0f)
            .setDuration(500L)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    card.visibility = View.GONE
                    card.translationY = 0f
                }
            })
            .start()
    }
}
