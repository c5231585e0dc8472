/*
 * On a long press of backspace, the letter pad's text is set back to the characters placeholder
 * and animated, and setClearState turns OK off.
 */
package app.charinput

import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import app.constants.ViewIds
import com.privonix.mmdevduoenterprise.R

/**
 * A long press on the letter pad's backspace puts the placeholder back and turns OK off.
 */
class LongClickResetListener(
    private val host: AnimationHost,
    private val dialogView: View,
    private val animation: Animation
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val text = dialogView.findViewById<TextView>(ViewIds.tv_characters)
        // If the placeholder is already showing, nothing changes, and the animation does not
        // replay.
        if (text.text.toString() != host.context.getString(R.string.characters)) {
            text.text = host.context.getString(R.string.characters)
            text.startAnimation(animation)
            host.setClearState(dialogView.findViewById(ViewIds.btn_char_ok), dialogView.findViewById(ViewIds.iv_char_clear), false)
        }
        // Returning true consumes the press, so no normal click follows.
        return true
    }
}
