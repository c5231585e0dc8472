/*
 * Bottom sheet that shows a SeriesDialog's view and passes the picked item on to its host.
 * onCreate builds the SeriesDialog and sets this sheet as its listener, and onCreateView then
 * returns that dialog's root view. When an item is picked, selectItem closes the sheet and hands
 * the number and text to the host context if it implements OnToSellSaungTwalChooseListener;
 * otherwise the pick is dropped.
 */
package app.ui.chooser

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.sale.series.Listener
import app.sale.series.SeriesDialog

class SaungTwalChooserSheet : BottomSheetDialogFragment(), Listener.Callback {

    private var presenter: Listener? = null

    companion object {
        fun newInstance(): SaungTwalChooserSheet {
            return SaungTwalChooserSheet()
        }
    }

    override fun onStart() {
        super.onStart()

        val window = this.dialog?.window
        window?.let {
            // Dims what lies behind the sheet to 30% and makes the window background see-through.
            it.setDimAmount(0.3f)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (presenter != null) (presenter as SeriesDialog).rootView else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = SeriesDialog(context!!)
        (presenter as SeriesDialog?)?.listener = this
    }

    override fun selectItem(number: Int, text: String) {
        if (dialog!!.isShowing) {
            dismiss()
        }
        if (context is OnToSellSaungTwalChooseListener) {
            (context as OnToSellSaungTwalChooseListener).onItemChosen(number, text)
        }
    }

    interface OnToSellSaungTwalChooseListener {
        fun onItemChosen(number: Int, label: String)
    }
}
