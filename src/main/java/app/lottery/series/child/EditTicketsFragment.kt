/*
 * Provides the fragment for editing the tickets of one lottery series; its view and logic live in
 * a SeriesChildView presenter built from the fragment's arguments. newInstance packs the series
 * JSON and its list index, and onCreate rebuilds the presenter from them before onCreateView
 * returns that presenter's rootView. sendEditRequest sends the one ticket picked by the fragment's
 * ticketIndex, and EditTicketsCallback calls it again for each following ticket.
 */
package app.lottery.series.child

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.api.ApiClient
import app.constants.ViewIds
import app.lottery.sell.model.LotterySeries
import app.lottery.sell.model.Ticket
import app.prefs.AppPrefs
import com.google.gson.Gson
import me.myatminsoe.mdetect.MMEditText

class EditTicketsFragment : Fragment(), SeriesCallback.Listener {

    /**
     * The host context implements this to supply the lottery id for requests and to be told when
     * the edit chain ends.
     */
    interface OnEditingFinishedListener {
        val lotteryId: Int
        fun onEditingFinished(seriesId: Int, seriesName: String, tickets: java.util.ArrayList<Ticket>)
    }

    /**
     * This is typed as SeriesCallback but set to a SeriesChildView in onCreate, and the callbacks
     * cast it back to SeriesChildView.
     */
    var presenter: SeriesCallback? = null
    var ticketIndex = 0

    override fun onResume() {
        super.onResume()
        // The price field is focused first so that the soft keyboard opens for it.
        view!!.findViewById<MMEditText>(ViewIds.edt_price).requestFocus()
        val imm =
            activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view!!.findViewById<MMEditText>(ViewIds.edt_price), InputMethodManager.SHOW_IMPLICIT)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be made through newInstance, because arguments is read with !! and a
        // fragment without arguments throws here.
        presenter = SeriesChildView(
            context!!,
            Gson().fromJson(
                arguments!!.getString("j_data"), LotterySeries::class.java
            ),
            arguments!!.getInt("index")
        )
        (presenter as SeriesChildView?)!!.listener = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return (presenter as SeriesChildView?)?.run { rootView }
    }

    interface TicketEditListener {
    }

    companion object { fun sendEditRequest(
            fragment: EditTicketsFragment,
            tickets: ArrayList<Ticket>,
            seriesId: Int,
            seriesName: String
        ) {
            // ticketIndex must be a valid index into tickets, so an empty list throws here.
            val ticket = tickets[fragment.ticketIndex]
            val lotteryId: Int
            lotteryId = if (fragment.context is OnEditingFinishedListener) {
                (fragment.context as OnEditingFinishedListener).lotteryId
            } else {
                // Without such a host, the lottery id falls back to the stored preference value,
                // which defaults to 11.
                AppPrefs.prefs.getInt("LotteryKyain", 11)
            }
            Log.e("id", ticket.id.toString() + " " + ticket.no)
            ApiClient.INSTANCE.editTicketNumberService.editTicket(
                AppPrefs.prefs.getString("Phone", "09000000000")!!,
                ticket.id,
                ticket.no,
                lotteryId
            ).enqueue(EditTicketsCallback(fragment, tickets, seriesId, seriesName))
        }

        fun newInstance(data: String, position: Int): EditTicketsFragment {
            val fragment = EditTicketsFragment()
            val bundle = Bundle()
            bundle.putString("j_data", data)
            bundle.putInt("index", position)
            fragment.arguments = bundle
            return fragment
        }
    }
}
