package app.ui.dialog

import android.content.DialogInterface

/**
 * Stops the dialog's segment timer when the dialog goes away, so no ticks run while it is hidden.
 */
class DismissListener(private val dialog: CountdownDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(d: DialogInterface?) {
        dialog.timer?.cancel()
        dialog.timer = null
    }
}
