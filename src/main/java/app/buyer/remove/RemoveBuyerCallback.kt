package app.buyer.remove

import com.privonix.mmdevduoenterprise.R
import app.ticket.buyer.EachBuyerSeriesDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import es.dmoral.toasty.Toasty

/**
 * Reports the outcome of the remove-buyer request through the fragment's presenter; nothing
 * happens unless the fragment is still added.
 */
class RemoveBuyerCallback(val fragment: EachBuyerLotterySeriesFragment) : Callback<String> {

    override fun onFailure(call: Call<String>, t: Throwable) {
        if (fragment.isAdded) {
            if (fragment.presenter != null)
                (fragment.presenter as EachBuyerSeriesDialog).dismissProgressDialog()
            if (fragment.presenter != null)
                (fragment.presenter as EachBuyerSeriesDialog).showMessage(fragment.getString(R.string.failed_to_remove_buyer))
        }
    }

    override fun onResponse(call: Call<String>, response: Response<String>) {
        if (fragment.isAdded) {
            if (fragment.presenter != null)
                (fragment.presenter as EachBuyerSeriesDialog).dismissProgressDialog()
            // Only a reply of 1 means the sale was undone; any other reply shows the same failure
            // message as a network error.
            if (response.isSuccessful && response.body()?.trim() == "1") {
                if (fragment.presenter != null)
                    Toasty.success((fragment.presenter as EachBuyerSeriesDialog).context, fragment.getString(R.string.success_to_remove_buyer), 0, true).show()
                // The "position" argument must be present; arguments!! throws otherwise.
                if (fragment.context is EachBuyerLotterySeriesFragment.OnSoldLotterySeriesUndoFinishedListener) {
                    (fragment.context as EachBuyerLotterySeriesFragment.OnSoldLotterySeriesUndoFinishedListener).onSeriesUndone(fragment.arguments!!.getInt("position"))
                }
            } else {
                if (fragment.presenter != null)
                    (fragment.presenter as EachBuyerSeriesDialog).showMessage(fragment.getString(R.string.failed_to_remove_buyer))
            }
        }
    }
}
