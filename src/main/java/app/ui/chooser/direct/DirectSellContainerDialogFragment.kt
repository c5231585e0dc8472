/*
 * The sale form is built by onCreate from the "ticket" argument, and onCreateView only hands back
 * its view. onStart then locks the dialog against cancelling and installs the key listener that
 * walks the form states on back. presenter is set by the caller; onDismiss uses it to reach the
 * to-sell view and clear its dialog-open flag.
 */
package app.ui.chooser.direct

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.sale.container.DirectSellContainerDialog
import app.sell.search.SellTicketView
import app.sell.search.TicketActionBinder
import app.ui.chooser.sale.SaleFragment
import com.privonix.mmdevduoenterprise.R

/**
 * The direct sale of a ticket not in the list: DirectSellContainerDialog with the sale form, then
 * the customer form. The back key steps from the customer form back to the sale form, then closes.
 */
class DirectSellContainerDialogFragment : DialogFragment() {
    var presenter: DirectSellDialogContract.TicketActionListener? = null
    private var container: DirectSellContainerDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when there are no arguments or no "ticket" string, so the fragment has to be
        // built through newInstance.
        container = DirectSellContainerDialog(requireContext(), childFragmentManager, requireArguments().getString("ticket")!!)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? = container?.view

    override fun onStart() {
        super.onStart()
        // Taps outside and the default back handling no longer close the dialog; back is handled
        // only by the listener below.
        isCancelable = false
        dialog?.window?.let {
            it.setWindowAnimations(R.style.sweet_dialog_animation)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setDimAmount(0.4f)
        }
        dialog?.setOnKeyListener { _, keyCode, event ->
            val form = container
            // Reacting only to ACTION_DOWN stops one press from acting twice, once on down and
            // again on up.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && form != null) {
                // State 2 is the customer form. A fresh SaleFragment is created for the same
                // ticket, with the container form as its listener, and it replaces the customer
                // form.
                if (form.state == 2) {
                    val sale = SaleFragment.newInstance(form.ticket)
                    sale.setListener(form)
                    form.childFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left)
                        .replace(R.id.container_direct_sell, sale).commit()
                    // Dropping back to 1 means the next back press dismisses instead of swapping
                    // again.
                    form.state = 1
                } else {
                    dismiss()
                }
            }
            // The event is left unconsumed. Because the dialog is not cancelable, it still does
            // not close unless dismiss() ran above.
            false
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (presenter as? TicketActionBinder)?.let { SellTicketView.setDialogOpen(it.sellView, false) }
    }

    companion object {
        fun newInstance(ticket: String): DirectSellContainerDialogFragment {
            val fragment = DirectSellContainerDialogFragment()
            fragment.arguments = Bundle().apply { putString("ticket", ticket) }
            return fragment
        }
    }
}
