/*
 * Click handler that dismisses the host's exit alert when it is showing, with the follow-up set by
 * the constructor's mode.
 */
package app.charinput

import android.app.Activity
import android.view.View

/**
 * Mode 0 also closes the screen, mode 1 only dismisses, and any other mode throws.
 */
class DialogDismissListener(private val mode: Int, private val host: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Host must be an AnimationHost, and for this mode its context an Activity, or a
                // cast throws.
                if ((host as AnimationHost).dialogExitAlert.isShowing) {
                    host.dialogExitAlert.dismiss()
                }
                (host.context as Activity).finish()
            }
            1 -> {
                if ((host as AnimationHost).dialogExitAlert.isShowing) {
                    host.dialogExitAlert.dismiss()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
