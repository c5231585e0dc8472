package app.lottery.filter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Hosts LotteryFilterView; the filter chosen goes to the Activity as an OnFilterListener.
 */
class FilterDialogFragment : DialogFragment(), FilterContract.FilterCallbacks {

    /** draw: the draw number; type: 0 for all or 1..6; number: ticket count, 0 for any; sold: 0 both, 1 sold, 2 unsold. */
    interface OnFilterListener {
        fun onFilterChanged(draw: Int, type: Int, number: Int, sold: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = LotteryFilterView(requireContext())
        view.listener = this
        return view.rootView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
