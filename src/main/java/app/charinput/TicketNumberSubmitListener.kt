package app.charinput

import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import app.constants.ViewIds

/**
 * OK on the number pad: the six digits become the start number on the screen, and the tickets
 * follow them.
 */
class TicketNumberSubmitListener(
    private val host: AnimationHost,
    private val dialogView: View,
    private val animation: Animation
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (host.dialogChooseNumbers.isShowing) {
            host.dialogChooseNumbers.dismiss()
        }
        val numbers = host.rootView.findViewById<TextView>(ViewIds.tv_lottery_numbers)
        numbers.text = dialogView.findViewById<TextView>(ViewIds.tv_numbers).text
        numbers.startAnimation(animation)
        host.startNumberText = numbers.text.toString()
        host.generateTickets()
    }
}
