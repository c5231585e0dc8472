package app.ticket.prepare

import android.view.View
import app.buyer.remove.EachBuyerLotterySeriesFragment
import app.lottery.model.VelveDorSeries
import app.velvedor.BuyerDetailView
import com.google.gson.Gson
import com.privonix.mmdevduoenterprise.ui.EachVelveDorItemActivity

/**
 * Built per click; data and position are read when the click happens, not when the listener is
 * created.
 */
class LotterySeriesClickListener(private val owner: PreparedTicketAdapter.TicketViewHolder, private val data: VelveDorSeries) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // A missing ticket listener makes the click do nothing.
        owner.adapter.itemListener?.let {
            val position = owner.adapterPosition
            // The ticket listener must be a BuyerDetailView, or this cast throws.
            val itemView = it as BuyerDetailView
            val dataString = Gson().toJson(data)
            val fragmentManager = (itemView.context as EachVelveDorItemActivity).supportFragmentManager
            val dialog = EachBuyerLotterySeriesFragment.newInstance(dataString, position)
            // Show the series dialog only if it is not already showing
            if (fragmentManager.findFragmentByTag("EachBuyerLotterySeriesFragment") == null) {
                dialog.show(fragmentManager, "EachBuyerLotterySeriesFragment")
            }
        }
    }
}
