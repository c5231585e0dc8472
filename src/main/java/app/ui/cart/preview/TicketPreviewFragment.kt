/*
 * Shows a ticket preview whose view is built in onCreate rather than inflated. onCreate creates a
 * TicketPreviewView and fills its tickets from the host context when that context is a
 * SelectedLotteriesListener. It then registers this fragment as the view's listener. onCreateView
 * only returns that view's rootView, and clicks come back through onGoToFormClick.
 */
package app.ui.cart.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.lottery.sell.model.LotterySeries
import app.sale.callback.Listener
import app.sale.callback.TicketPreviewView

/**
 * Passes "to sell" on to onGoToFormListener. onDestroyView adds nothing, so the view built in
 * onCreate lasts as long as the fragment.
 */
class TicketPreviewFragment : Fragment(), Listener.Callback {
    private var presenter: Listener? = null
    private var onGoToFormListener: FormRequestListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns null when no presenter exists, which leaves the fragment without a view.
        return (presenter as TicketPreviewView?)?.rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // context!! throws if the fragment is not attached when onCreate runs.
        presenter = TicketPreviewView(context!!)
        if (context is SelectedLotteriesListener) {
            presenter?.let {
                val data = (context as SelectedLotteriesListener).selectedLotteries
                val previewView = it as TicketPreviewView
                // Clearing before addAll makes the list equal to the host's current selection
                // instead of appending duplicates on a repeat onCreate.
                if (previewView.tickets.isNotEmpty()) {
                    previewView.tickets.clear()
                }
                previewView.tickets.addAll(data)
                previewView.adapter.notifyDataSetChanged()
            }
        }
        presenter?.let {
            (it as TicketPreviewView).listener = this
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onGoToFormClick(totalCash: String) {
        // If setOnGoToFormListener was never called, the click is dropped.
        onGoToFormListener?.onGoToFormClick(totalCash)
    }

    fun setOnGoToFormListener(onGoToFormListener: FormRequestListener) {
        this.onGoToFormListener = onGoToFormListener
    }

    interface SelectedLotteriesListener {
        val selectedLotteries: ArrayList<LotterySeries>
        fun onLotteryIndexChanged(position: Int)
    }

    interface FormRequestListener {
        fun onGoToFormClick(totalCash: String)
    }

    companion object {
        @JvmStatic
        fun newInstance() = TicketPreviewFragment()

        /**
         * Each read builds a new fragment, the same as newInstance; no single instance is shared.
         */
        val instance: TicketPreviewFragment
            get() = TicketPreviewFragment()
    }
}
