/*
 * Drives the ticket-by-ticket edit chain that EditTicketsFragment.sendEditRequest starts. Each
 * reply of 1 updates the count on the progress dialog. It then either advances the fragment's
 * ticketIndex and sends the next ticket, or, after the last ticket, closes the progress, shows a
 * success toast and tells the host context that editing has finished. Any other reply stops the
 * chain with a duplicate-tickets warning, and an HTTP error is passed on to onFailure.
 */
package app.lottery.series.child

import android.util.Log
import android.widget.Toast
import app.lottery.sell.model.Ticket
import com.privonix.mmdevduoenterprise.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import es.dmoral.toasty.Toasty

class EditTicketsCallback(
    val fragment: EditTicketsFragment,
    val tickets: ArrayList<Ticket>,
    val seriesId: Int,
    val seriesName: String
) : Callback<String> {

    override fun onResponse(call: Call<String>, response: Response<String>) {
        if (fragment.isAdded && response.isSuccessful) {
            val data = response.body()
            // The body is trimmed before parsing, so surrounding whitespace is accepted; a null
            // body or non-number text throws.
            val lvl = data!!.trim().toInt()
            Log.e("response","edit tickcet")
            if (lvl == 1) {
                // For example, with 3 tickets and ticketIndex 1, the dialog shows the editing
                // label followed by 2/3.
                if (fragment.presenter != null) {
                    (fragment.presenter as SeriesChildView?)!!.progressDialog.updateCount(
                        fragment.getString(R.string.editing) +
                                " " + (fragment.ticketIndex + 1) + "/" + tickets.size
                    )
                }
                // send the next ticket until the last one is done
                if (fragment.ticketIndex < tickets.size - 1) {
                    // ticketIndex lives on the fragment and must be incremented before
                    // sendEditRequest reads it to pick the ticket. With 3 tickets, the last send
                    // happens at index 2, and its reply takes the else branch because 2 < 2 is
                    // false.
                    fragment.ticketIndex = fragment.ticketIndex + 1
                    EditTicketsFragment.sendEditRequest(
                        fragment!!,
                        tickets,
                        seriesId,
                        seriesName
                    )
                } else {

                    if (fragment.presenter != null) {
                        (fragment.presenter as SeriesChildView?)!!.dismissProgress()
                    }
                    if (fragment.presenter != null) {
                        (fragment.presenter as SeriesChildView?)!!.showSuccessToast(
                            fragment.getString(
                                R.string.success_to_edit_lottery_tickets
                            )
                        )
                    }
                    if (fragment.context is EditTicketsFragment.OnEditingFinishedListener) {
                        (fragment.context as EditTicketsFragment.OnEditingFinishedListener).onEditingFinished(
                            seriesId,
                            seriesName,
                            tickets
                        )
                    }
                }
            } else {
                // The chain stops at the ticket that got this reply, and ticketIndex still points
                // at it.
                if (fragment.presenter != null) {
                    (fragment.presenter as SeriesChildView?)!!.dismissProgress()
                }
                if (fragment?.presenter != null) {
                    fragment.getString(R.string.duplicate_lottery_tickets)?.let {
                        Toasty.warning((fragment.presenter as SeriesChildView?)!!.context, it,
                            Toast.LENGTH_SHORT, true).show()
                    }
                }
            }
        } else if (!response.isSuccessful) {
            // A successful reply to a detached fragment matches neither branch and is dropped,
            // while an HTTP error is wrapped so that onFailure handles it.
            onFailure(call, HttpException(response))
        }
    }

    /**
     * A network failure or an HTTP error also ends the chain, leaving ticketIndex on the unsent
     * ticket.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {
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
