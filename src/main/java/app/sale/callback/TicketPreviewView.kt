/*
 * Builds the ticket-preview screen from an inflated layout: a swipeable RecyclerView backed by a
 * TicketAdapter, two restyled labels and a sell label. During construction it sums a cash total
 * from the lotteries that the hosting context offers. A click on the sell label hands that total,
 * as a decimal string, to the registered callback.
 */
package app.sale.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.FontManager
import app.constants.ViewIds
import app.lottery.sell.model.LotterySeries
import app.sale.cart.animation.SwipeDeleteCallback
import app.sale.cart.animation.TicketAdapter
import app.ui.cart.preview.TicketPreviewFragment
import com.privonix.mmdevduoenterprise.R
import kotlin.math.roundToInt

interface Listener {
    interface Callback {
        fun onGoToFormClick(totalCash: String)
    }
}

/**
 * Preview of the selected lottery series. The total is worked out during construction, from the
 * selected lotteries supplied by the context, and lowered as a series is swiped out.
 */
class TicketPreviewView(private val context: Context) : Listener, TicketAdapter.TicketAdapterListener, View.OnClickListener {

    fun setListener(listener: Listener.Callback?) {
        this.listener = listener
    }

    val rootView: View
    /**
     * List passed to the adapter at construction; nothing in this class adds to it.
     */
    @JvmField val tickets: ArrayList<LotterySeries> = ArrayList()
    @JvmField val adapter: TicketAdapter = TicketAdapter(context, tickets)

    @JvmField var listener: Listener.Callback? = null
    @JvmField var totalCash = 0

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.fragment_tickets_preview, null, false)
        adapter.listener = this
        // Swipe gestures go through SwipeDeleteCallback, which gets the same adapter that the list
        // shows.
        val itemTouchHelper = ItemTouchHelper(SwipeDeleteCallback(adapter))
        val previewList = rootView.findViewById<RecyclerView>(ViewIds.rv_tickets_preview)
        previewList.layoutManager = LinearLayoutManager(context)
        previewList.setHasFixedSize(true)
        previewList.adapter = adapter
        itemTouchHelper.attachToRecyclerView(rootView.findViewById<RecyclerView>(ViewIds.rv_tickets_preview))
        val textViews = arrayOf(
                rootView.findViewById<TextView>(ViewIds.tv_tickets_for_sale),
                rootView.findViewById<TextView>(ViewIds.tv_to_sell)
        )
        for (textview in textViews) {
            FontManager.fontUtils.applyTypeface(textview, FontManager.typeface)
        }
        rootView.findViewById<View>(ViewIds.tv_to_sell).setOnClickListener(this)
        val selectedLotteries: MutableList<LotterySeries> = ArrayList()
        // When the context does not implement SelectedLotteriesListener, no series are read and
        // totalCash stays 0.
        if (context is TicketPreviewFragment.SelectedLotteriesListener) {
            val listeners = context as TicketPreviewFragment.SelectedLotteriesListener
            selectedLotteries.addAll(listeners.selectedLotteries)
        }
        totalCash = 0
        // each series costs its first ticket's price times the number of tickets
        for (lotterySeries in selectedLotteries) {
            // Commas are stripped before parsing, so a price of "1,500" on a series of 3 tickets
            // adds 1500 × 3 = 4500. Each series needs at least one ticket, since first() throws on
            // an empty list, and a price that is no number makes toFloat throw.
            totalCash += (lotterySeries.tickets.first().price.replace(",", "").toFloat() * lotterySeries.tickets.size).roundToInt()
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_to_sell) {
            if (listener != null) {
                // Nothing is sent while no listener is set, so setListener(null) silences the
                // click.
                listener!!.onGoToFormClick(totalCash.toString())
            }
        }
    }

}
