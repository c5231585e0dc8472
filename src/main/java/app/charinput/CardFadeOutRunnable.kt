package app.charinput

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * Slides the card (or any view) up by its own height while fading it out, then hides it (the
 * reverse of CardSlideInRunnable).
 */
class CardFadeOutRunnable(private val card: View, private val duration: Long = 500L) : Runnable {
    override fun run() {
        card.animate()
            .translationY(-card.height.toFloat())
            .alpha(0f)
            .setDuration(duration)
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
