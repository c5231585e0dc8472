package app.charinput

import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.cardview.widget.CardView

// Slides the card down from above its own height while fading it in.
class CardSlideInRunnable(private val card: CardView) : Runnable {
    override fun run() {
        card.alpha = 0.0f
        // Needs the card laid out, since a height of 0 leaves it in place and only fades it in.
        card.translationY = card.translationY - card.height.toFloat()
        card.animate()
                .translationY(0.0f)
                .alpha(1.0f)
                .setDuration(500.toLong())
                .setInterpolator(DecelerateInterpolator())
                .setListener(CardSlideInListener())
                .start()
        card.visibility = View.VISIBLE
    }
}
