package app.charinput

import android.view.View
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
        CardFadeOutRunnable(label, 600L).run()
    }
}
