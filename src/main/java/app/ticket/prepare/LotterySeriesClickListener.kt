package app.ticket.prepare

import android.view.View
import app.buyer.remove.BuyerSeriesDialog
import app.lottery.model.VelveDorSeries
import app.ticket.EachVelveDorItemView
import com.privonix.mmdevduoenterprise.ui.EachVelveDorItemActivity
import f.h.d.j

/**
 * Built per click; data and position are read when the click happens, not when the listener is
 * created.
 */
class LotterySeriesClickListener(private val owner: PreparedTicketAdapter.TicketViewHolder, private val data: VelveDorSeries) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // A null adapter throws here. A missing ticket listener makes the click do nothing.
        owner.getAdapter()!!.mTicketListener?.let {
            val position = owner.c()
            // The ticket listener must be an EachVelveDorItemView, or this cast throws.
            val itemView = it as EachVelveDorItemView
            val dataString = j().a(data)
            val fragmentManager = (itemView.mContext as EachVelveDorItemActivity).r()
            val dialog = BuyerSeriesDialog.newInstance(dataString, position)
            // Show the series dialog only if it is not already showing
            if (fragmentManager.a("EachBuyerLotterySeriesFragment") == null) {
                dialog.a(fragmentManager, "EachBuyerLotterySeriesFragment")
            }
        }
    }
}
