/*
 * Shows one sold series as a dialog built from the "data" JSON argument. onCreate builds an
 * EachBuyerSeriesDialog, fills its tickets and header, and keeps it as presenter. onCreateView
 * returns that dialog's rootView, so onCreate must run first. onStart then styles the window.
 */
package app.buyer.remove

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.common.BurmeseDigits
import app.lottery.model.VelveDorSeries
import app.lottery.sell.model.Ticket
import app.ticket.buyer.EachBuyerSeriesDialog
import app.ticket.buyer.SeriesDialogContract
import com.google.gson.Gson
import com.privonix.mmdevduoenterprise.R

/**
 * One series a buyer bought (the VelveDorSeries in "data", at "position" of the buyer's list):
 * its tickets in EachBuyerSeriesDialog, whose "delete from sale list" undoes the sale.
 */
class EachBuyerLotterySeriesFragment : DialogFragment(), SeriesDialogContract.SeriesDialogListener {
    @JvmField
    var presenter: SeriesDialogContract? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment has no arguments, so create it through
        // newInstance.
        val series = Gson().fromJson(requireArguments().getString("data"), VelveDorSeries::class.java)
        val view = EachBuyerSeriesDialog(requireContext())
        view.listener = this
        for (no in series.tickets) {
            // Every ticket gets the series price. Each one is added to the list the adapter shows.
            view.buyerTickets.add(Ticket(0, no, series.price))
        }
        // The adapter is notified once, after the loop, so it redraws all added tickets together.
        view.seriesAdapter.notifyDataSetChanged()
        // The undo request sends the title as the series id.
        view.title = series.seriesId
        val count = series.tickets.size
        // Example: with 3 tickets, the label is the type's name, " / ", toMyanmarDigits("3"), a
        // space, then saung_twal. With 1 ticket it ends with saung instead.
        view.seriesLabel = BurmeseDigits.instance.getTypeName(series.type.toInt()) + " / " +
            BurmeseDigits.instance.toMyanmarDigits(count.toString()) + " " + getString(if (count > 1) R.string.saung_twal else R.string.saung)
        view.rootView.findViewById<TextView>(R.id.tv_each_buyer_lottery_series_title).text = view.seriesLabel
        presenter = view
    }

    /**
     * A null presenter gives a null view. A presenter of any other type makes the cast throw.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        (presenter as EachBuyerSeriesDialog?)?.rootView

    override fun onStart() {
        super.onStart()
        // There is no window without a dialog, so the styling is skipped. The transparent
        // background lets the layout draw its own shape.
        dialog?.window?.let {
            it.setWindowAnimations(R.style.sweet_dialog_animation)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setDimAmount(0.4f)
        }
    }

    interface OnSoldLotterySeriesUndoFinishedListener {
        fun onSeriesUndone(position: Int)
    }

    companion object {
        /**
         * data must be a VelveDorSeries in JSON, since onCreate parses it with Gson.
         */
        fun newInstance(data: String, position: Int): EachBuyerLotterySeriesFragment {
            val fragment = EachBuyerLotterySeriesFragment()
            fragment.arguments = Bundle().apply {
                putString("data", data)
                putInt("position", position)
            }
            return fragment
        }
    }
}
