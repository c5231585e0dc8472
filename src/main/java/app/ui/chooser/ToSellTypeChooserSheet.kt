/*
 * Bottom sheet that shows a TypeSelectBottomSheet's view and reports the chosen type to its host.
 * onCreate creates the selector and registers this sheet as its OnTypeSelectedListener, and
 * onCreateView hands back that selector's root view. When a type is picked, onTypeSelected closes
 * the sheet if it is showing, then passes the type and its name to the host context when it
 * implements OnToSellTypeChooseListener.
 */
package app.ui.chooser

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.typeselect.TypeSelectBottomSheet
import app.ui.typeselect.TypeSelector

class ToSellTypeChooserSheet : BottomSheetDialogFragment(), TypeSelector.OnTypeSelectedListener {

    private var presenter: TypeSelector? = null

    companion object {
        fun newInstance(): ToSellTypeChooserSheet {
            val fragment = ToSellTypeChooserSheet()
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()

        val window = this.dialog?.window
        window?.let {
            it.setDimAmount(0.3f)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // presenter is set in onCreate, which the fragment lifecycle runs before this method.
        return if (presenter != null) (presenter as TypeSelectBottomSheet).rootView else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = TypeSelectBottomSheet(context!!)
        (presenter as TypeSelectBottomSheet?)?.onTypeSelectedListener = this
    }

    override fun onTypeSelected(selectedTo: Int, text: String) {
        if (dialog!!.isShowing) {
            dismiss()
        }
        if(context is OnToSellTypeChooseListener){
            (context as OnToSellTypeChooseListener).onTypeChosen(selectedTo, text)
        }
    }

    interface OnToSellTypeChooseListener{
        fun onTypeChosen(type: Int, typeName: String)
    }
}
