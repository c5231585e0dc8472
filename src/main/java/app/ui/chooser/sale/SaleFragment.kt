/*
 * newInstance puts the ticket into the arguments. Each onCreateView builds a new form and passes
 * along whatever listener is set at that moment. The listener is a plain field rather than an
 * argument, so it has to be set again on any instance the system recreates.
 */
package app.ui.chooser.sale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.sale.container.callback.DirectSellForm
import app.sale.container.callback.Listener

/**
 * Hosts the direct-sale form (DirectSellForm) for the ticket in its "ticket" argument and hands the
 * form's events to its listener.
 */
class SaleFragment : Fragment() {
    private var listener: SaleListener? = null

    fun setListener(listener: SaleListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val form = DirectSellForm(requireContext(), requireArguments().getString("ticket")!!)
        // Passed only when the form is created; a setListener call after this does not reach the
        // existing form.
        form.setListener(listener)
        return form.rootView
    }

    interface SaleListener : Listener.Callback

    companion object {
        fun newInstance(ticket: String): SaleFragment {
            val fragment = SaleFragment()
            fragment.arguments = Bundle().apply { putString("ticket", ticket) }
            return fragment
        }
    }
}
