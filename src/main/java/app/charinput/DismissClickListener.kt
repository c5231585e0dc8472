package app.charinput

import android.view.View

/**
 * Closes the letter pad, if it is showing.
 */
class DismissClickListener(private val host: AnimationHost) : View.OnClickListener {
    override fun onClick(v: View) {
        if (host.dialogChooseCharacters.isShowing) {
            host.dialogChooseCharacters.dismiss()
        }
    }
}
