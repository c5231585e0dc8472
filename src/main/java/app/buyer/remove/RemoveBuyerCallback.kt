package app.buyer.remove

import com.privonix.mmdevduoenterprise.R
import app.ticket.buyer.EachBuyerSeriesDialog
import s.a.a.e
import z.b
import z.d
import z.x_2

/**
 * Reports the outcome of the remove-buyer request through the fragment's presenter; nothing
 * happens unless fragment.u() is true.
 */
class RemoveBuyerCallback(val fragment: EachBuyerLotterySeriesFragment) : d<String> {

    override fun a(call: b<String>, t: Throwable) {
        if (fragment.u()) {
            if (fragment.presenter != null)
                (fragment.presenter as EachBuyerSeriesDialog).dismissProgressDialog()
            if (fragment.presenter != null)
                (fragment.presenter as EachBuyerSeriesDialog).showMessage(fragment.a(R.string.failed_to_remove_buyer))
        }
    }

    override fun a(call: b<String>, response: x_2<String>) {
        if (fragment.u()) {
            if (fragment.presenter != null)
                (fragment.presenter as EachBuyerSeriesDialog).dismissProgressDialog()
            // A reply for which response.a() is false shows the same failure message as a network
            // error.
            if (response.a()) {
                if (fragment.presenter != null)
                    e.c((fragment.presenter as EachBuyerSeriesDialog).context, fragment.a(R.string.success_to_remove_buyer), 0, true).show()
                // The "position" argument must be present; g_2!! throws otherwise.
                if (fragment.k() is EachBuyerLotterySeriesFragment.OnSoldLotterySeriesUndoFinishedListener) {
                    (fragment.k() as EachBuyerLotterySeriesFragment.OnSoldLotterySeriesUndoFinishedListener).onSeriesSelected(fragment.g_2!!.getInt("position"))
                }
            } else {
                if (fragment.presenter != null)
                    (fragment.presenter as EachBuyerSeriesDialog).showMessage(fragment.a(R.string.failed_to_remove_buyer))
            }
        }
    }
}
