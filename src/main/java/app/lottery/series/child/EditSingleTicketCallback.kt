/*
 * Handles the server's reply to one ticket-edit request made for EditTicketsFragment. A reply body
 * of 1 finishes editing when the tickets list is empty. Otherwise it hands the list to
 * EditTicketsFragment.sendEditRequest, which sends tickets[ticketIndex] and routes that reply to
 * EditTicketsCallback instead of this class. The failure paths dismiss the presenter's progress
 * dialog and show an error toast.
 */
package app.lottery.series.child

import android.util.Log
import app.lottery.sell.model.Ticket
import com.privonix.mmdevduoenterprise.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditSingleTicketCallback(
    val fragment: EditTicketsFragment,
    val tickets: ArrayList<Ticket>,
    val seriesId: Int,
    val seriesName: String
) : Callback<String> {

    override fun onResponse(call: Call<String>, response: Response<String>) {
        Log.e("edit", "" + response.isSuccessful.toString())
        if (fragment.isAdded && response.isSuccessful) {
            // The body must be a non-null, plain integer string; it is not trimmed here, so any
            // other text throws from toInt.
            val lvl = response.body()!!.toInt()
            if (lvl == 1) {
                if (tickets.isEmpty()) {
                    if (fragment.presenter != null) {
                        (fragment.presenter as SeriesChildView?)!!.dismissProgress()
                    }
                    if (fragment.presenter != null) {
                        (fragment.presenter as SeriesChildView?)!!.showSuccessToast(fragment.getString(R.string.success_to_edit_lottery_tickets))
                    }
                    // Finishing is reported to the host context only if it implements
                    // OnEditingFinishedListener, and the listener then receives the empty list.
                    if (fragment.context is EditTicketsFragment.OnEditingFinishedListener) {
                        (fragment.context as EditTicketsFragment.OnEditingFinishedListener).onEditingFinished(
                            seriesId,
                            seriesName,
                            tickets
                        )
                    }
                } else {
                    // With a non-empty list, editing goes on from the fragment's current
                    // ticketIndex, which this callback leaves unchanged.
                    EditTicketsFragment.sendEditRequest(fragment!!, tickets, seriesId, seriesName)
                }
            } else {
                if (fragment.presenter != null) {
                    (fragment.presenter as SeriesChildView?)!!.dismissProgress()
                }
                if (fragment.presenter != null) {
                    (fragment.presenter as SeriesChildView?)!!.showErrorToast(fragment.getString(R.string.fail_to_edit_lottery_tickets))
                }
            }
        } else {
            // This branch is reached when the fragment is detached or the HTTP status is not
            // successful.
            if (fragment.presenter != null) {
                (fragment.presenter as SeriesChildView?)!!.dismissProgress()
            }
            if (fragment.presenter != null) {
                (fragment.presenter as SeriesChildView?)!!.showErrorToast(fragment.getString(R.string.fail_to_edit_lottery_tickets))
            }
        }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        Log.e("edit", "" + t.message)
        if (fragment.isAdded) {
            if (fragment.presenter != null) {
                (fragment.presenter as SeriesChildView?)!!.dismissProgress()
            }
            if (fragment.presenter != null) {
                (fragment.presenter as SeriesChildView?)!!.showErrorToast(fragment.getString(R.string.fail_to_edit_lottery_tickets))
            }
        }
    }
}
