package app.charinput

import android.view.View

/**
 * Mode 0 also hides the lottery view's progress, mode 1 only dismisses, and any other mode throws.
 */
class DialogDismissListener(private val mode: Int, private val host: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                if (AnimationHost.getDialog(host as AnimationHost).isShowing) {
                    AnimationHost.getDialog(host as AnimationHost).dismiss()
                }
                host.lotteryView?.hideProgress()
            }
            1 -> {
                if (AnimationHost.getDialog(host as AnimationHost).isShowing) {
                    AnimationHost.getDialog(host as AnimationHost).dismiss()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
