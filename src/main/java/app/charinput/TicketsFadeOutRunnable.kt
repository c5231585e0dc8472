package app.charinput

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.constants.ViewIds

/**
 * Hides the generated tickets once the choices are incomplete: the label slides up and fades out
 * (the reverse of GeneratedTicketsAnimator), the list goes, and Save is off.
 */
class TicketsFadeOutRunnable(private val host: AnimationHost) : Runnable {
    override fun run() {
        val label = host.rootView.findViewById<View>(ViewIds.tv_generated_tickets)
        host.rootView.findViewById<View>(ViewIds.expanding_list).visibility = View.GONE
        host.setSaveEnabled(false)
        label.animate()
            .translationY(-label.height.toFloat())
            .alpha(0f)
            .setDuration(600L)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    label.visibility = View.GONE
                    label.translationY = 0f
                }
            })
            .start()
    }
}
