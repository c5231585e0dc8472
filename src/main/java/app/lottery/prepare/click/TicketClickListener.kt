/*
 * Handles a tap on one series row of the prepare-ticket list, working through the presenter that
 * serves as the adapter's listener. Outside multi-select mode, the tap opens a details dialog for
 * the series. Inside that mode, the tap toggles the row's selection and keeps the presenter's
 * selections flags, selectedTickets, selectedPositions and selectedCount in step. Multi-select
 * mode ends once no row is left selected.
 */
package app.lottery.prepare.click

import android.util.Log
import android.view.View
import app.lottery.prepare.PrepareLotteryTicketPresenter
import app.lottery.sell.model.LotterySeries
import app.series.each.SeriesDialogFragment
import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.PrepareLotteryTicketActivity
import es.dmoral.toasty.Toasty

class TicketClickListener(
    val holder: SeriesAdapter.SeriesItemHolder,
    val ticket: LotterySeries
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val adapter = holder.adapter
        val trigger = adapter.listener
        if (trigger != null) {
            val position = holder.adapterPosition
            // The adapter's listener must be a PrepareLotteryTicketPresenter, since any other type
            // makes this cast throw.
            val t = trigger as PrepareLotteryTicketPresenter
            if(t.listener != null){
                t.listener!!.onReset()
            }
                if (!t.isMultiSelectMode) {
                    val dialog = SeriesDialogFragment.Companion.newInstance(ticket, position)
                    val fm = (t.context as PrepareLotteryTicketActivity).supportFragmentManager
                    dialog.isCancelable = false
                    // Checking the tag first stops a quick second tap from stacking a second
                    // dialog.
                    if (fm.findFragmentByTag("EachLotterySeriesDialogFragment") == null) {
                        dialog.show(fm, "EachLotterySeriesDialogFragment")
                    }

                } else if (ticket.buyerId != "-") {
                    // As on a long press, a sold series can't be selected.
                    Toasty.warning(t.context, t.context!!.getString(R.string.delete_first_from_sale_list), 0, true).show()
                } else {
                    // The branch is chosen on the flag before it is flipped below, so the add or
                    // remove steps match the row's old state.
                    if (t.selections[position]) {
                        t.selectedTickets.remove(ticket)
                        t.selectedPositions.remove(position)
                        t.selectedCount--
                    } else {
                        t.selectedTickets.add(ticket)
                        t.selectedPositions.add(position)
                        t.selectedCount++
                        Log.e("position",position.toString())
                    }
                    t.setSelectedTicketCount(t.selectedCount)
                    t.selections[position] = !t.selections[position]
                    t.ticketAdapter.notifyItemRangeChanged(position, 1, null)

                    // For example, if position 3 is the only selected row, tapping it again drops
                    // the count from 1 to 0 and sets its flag to false. With no true flag left,
                    // multi-select mode ends and every list is cleared.
                    if(!t.selections.contains(true)){
                        t.isMultiSelectMode = false
                        t.toggleMultiSelectBar(false)
                        t.selectedCount = 0
                        t.selectedTickets.clear()
                        t.selectedPositions.clear()
                    }
            }
        }
    }
}
