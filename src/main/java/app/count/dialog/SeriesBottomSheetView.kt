/*
 * Builds an option sheet from a layout and sends taps on its rows to listener callbacks. At
 * construction, the init block applies the shared typeface to the labels, makes this object the
 * click handler for every row, and picks up whichever of three selection listener interfaces the
 * passed context implements. A tap on a fixed row reports its number, asks the presenter to
 * dismiss and shows that row's check image. The custom-entry row instead builds and shows a
 * separate AlertDialog, whose close and done buttons get helper listeners built with this object.
 */
package app.count.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.privonix.mmdevduoenterprise.R
import app.constants.AppConstants
import app.constants.ViewIds
import app.common.FontManager
import app.lottery.types.sheet.OptionDialogCallbacks
import app.series.dialog.SeriesDialogCallbacks

class SeriesBottomSheetView(
    @JvmField var context: Context
) : CountDialogCallbacks, android.view.View.OnClickListener {
    /**
     * Inflated with no parent and attachToRoot false, so the XML root's layout params are not
     * applied until a caller adds this view to a container; every lookup in the class searches
     * this tree.
     */
    @JvmField val rootView: View = LayoutInflater.from(context).inflate(R.layout.fragment_choose_series_bottom_sheet, null, false)
    /**
     * Assigned only when the custom-entry row is tapped; reading it earlier, including through
     * getSateKyikeDialog, throws UninitializedPropertyAccessException. Each such tap replaces it
     * with a newly built dialog.
     */
    lateinit var dialogSateKyike: AlertDialog
    /**
     * Set from outside; while it is null, taps on fixed rows still report their value, but nothing
     * dismisses the sheet.
     */
    @JvmField var presenter: CountDialogCallbacks.CountActionListener? = null
    /**
     * Each of these three listeners is filled in init only when the context implements that
     * interface; otherwise it stays null, and the matching safe calls in onClick do nothing.
     */
    @JvmField var seriesItemClickListener: CountDialogCallbacks.CountSelectionListener? = null
    @JvmField var typesItemClickListener: OptionDialogCallbacks.OptionSelectionListener? = null
    @JvmField var saungYayItemClickListener: SeriesDialogCallbacks.SeriesSelectionListener? = null

    /**
     * Returns the most recent custom-entry dialog, under the same initialization rule as
     * dialogSateKyike.
     */
    fun getSateKyikeDialog() = dialogSateKyike

    init {
        // Applies the shared FontManager typeface to each label in the sheet, with one lookup per
        // view id.
        rootView.findViewById<TextView>(ViewIds.tv_series_sate_kyike).apply {
            FontManager.fontUtils.applyTypeface(this, FontManager.typeface)
        }
        rootView.findViewById<TextView>(ViewIds.tv_series_01).apply {
            FontManager.fontUtils.applyTypeface(this, FontManager.typeface)
        }
        rootView.findViewById<TextView>(ViewIds.tv_series_03).apply {
            FontManager.fontUtils.applyTypeface(this, FontManager.typeface)
        }
        rootView.findViewById<TextView>(ViewIds.tv_series_05).apply {
            FontManager.fontUtils.applyTypeface(this, FontManager.typeface)
        }
        rootView.findViewById<TextView>(ViewIds.tv_series_07).apply {
            FontManager.fontUtils.applyTypeface(this, FontManager.typeface)
        }
        rootView.findViewById<TextView>(ViewIds.tv_series_09).apply {
            FontManager.fontUtils.applyTypeface(this, FontManager.typeface)
        }
        rootView.findViewById<TextView>(ViewIds.tv_series_10).apply {
            FontManager.fontUtils.applyTypeface(this, FontManager.typeface)
        }

        // This one instance is the click listener for all seven rows, and onClick tells them apart
        // by view id.
        rootView.findViewById<RelativeLayout>(ViewIds.btn_series_sate_kyike).apply {
            setOnClickListener(this@SeriesBottomSheetView)
        }
        rootView.findViewById<RelativeLayout>(ViewIds.btn_series_01).apply {
            setOnClickListener(this@SeriesBottomSheetView)
        }
        rootView.findViewById<RelativeLayout>(ViewIds.btn_series_03).apply {
            setOnClickListener(this@SeriesBottomSheetView)
        }
        rootView.findViewById<RelativeLayout>(ViewIds.btn_series_05).apply {
            setOnClickListener(this@SeriesBottomSheetView)
        }
        rootView.findViewById<RelativeLayout>(ViewIds.btn_series_07).apply {
            setOnClickListener(this@SeriesBottomSheetView)
        }
        rootView.findViewById<RelativeLayout>(ViewIds.btn_series_09).apply {
            setOnClickListener(this@SeriesBottomSheetView)
        }
        rootView.findViewById<RelativeLayout>(ViewIds.btn_series_10).apply {
            setOnClickListener(this@SeriesBottomSheetView)
        }

        // The type checks run only here, so later reassigning the context var does not change
        // which listeners are held.
        if (context is CountDialogCallbacks.CountSelectionListener) {
            seriesItemClickListener = context as CountDialogCallbacks.CountSelectionListener
        }

        if (context is OptionDialogCallbacks.OptionSelectionListener) {
            typesItemClickListener = context as OptionDialogCallbacks.OptionSelectionListener
        }

        if (context is SeriesDialogCallbacks.SeriesSelectionListener) {
            saungYayItemClickListener = context as SeriesDialogCallbacks.SeriesSelectionListener
        }
    }

    override fun onClick(view: View?) {
        // A null view, or an id outside these cases, has no effect. Each fixed row passes its
        // number, so the 05 row passes 5, then dismisses through the presenter and then reveals
        // that row's check image.
        when (view?.id) {
            R.id.btn_series_01 -> {
                // Only the first row notifies all three listeners: the count listener gets 1, the
                // option listener gets AppConstants.SUPER_A and the series listener gets 1.
                seriesItemClickListener?.onCountSelected(1)
                typesItemClickListener?.onOptionSelected(AppConstants.SUPER_A)
                saungYayItemClickListener?.onSeriesSelected(1)
                presenter?.dismissIfShowing()
                rootView.findViewById<ImageView>(ViewIds.iv_series_01).apply { visibility = View.VISIBLE }
            }
            R.id.btn_series_03 -> {
                seriesItemClickListener?.onCountSelected(3)
                presenter?.dismissIfShowing()
                rootView.findViewById<ImageView>(ViewIds.iv_series_03).apply { visibility = View.VISIBLE }
            }
            R.id.btn_series_05 -> {
                seriesItemClickListener?.onCountSelected(5)
                presenter?.dismissIfShowing()
                rootView.findViewById<ImageView>(ViewIds.iv_series_05).apply { visibility = View.VISIBLE }
            }
            R.id.btn_series_07 -> {
                seriesItemClickListener?.onCountSelected(7)
                presenter?.dismissIfShowing()
                rootView.findViewById<ImageView>(ViewIds.iv_series_07).apply { visibility = View.VISIBLE }
            }
            R.id.btn_series_09 -> {
                seriesItemClickListener?.onCountSelected(9)
                presenter?.dismissIfShowing()
                rootView.findViewById<ImageView>(ViewIds.iv_series_09).apply { visibility = View.VISIBLE }
            }
            R.id.btn_series_10 -> {
                seriesItemClickListener?.onCountSelected(10)
                presenter?.dismissIfShowing()
                rootView.findViewById<ImageView>(ViewIds.iv_series_10).apply { visibility = View.VISIBLE }
            }
            R.id.btn_series_sate_kyike -> {
                // A fresh AlertDialog with its own inflated layout is created on every tap of this
                // row, so text typed into an earlier one is not carried over.
                rootView.findViewById<ImageView>(ViewIds.iv_sake_kyike).apply { visibility = View.VISIBLE }
                dialogSateKyike = AlertDialog.Builder(context).create()
                LayoutInflater.from(context).inflate(R.layout.dialog_series_sate_kyike, null, false).apply popup@ {
                    this@popup.findViewById<TextView>(ViewIds.tv_sate_kyike_series_title).apply {
                        FontManager.fontUtils.applyTypeface(this, FontManager.typeface)
                    }
                    this@popup.findViewById<EditText>(ViewIds.edt_sate_kyike_series).apply {
                        FontManager.fontUtils.applyTypeface(this, FontManager.typeface)
                    }
                    this@popup.findViewById<TextView>(ViewIds.btn_done_sate_kyike).apply {
                        FontManager.fontUtils.applyTypeface(this, FontManager.typeface)
                    }
                    this@popup.findViewById<ImageView>(ViewIds.iv_close_sate_kyike_series).apply {
                        // The close icon gets a helper listener built with this view; the done
                        // button's listener also receives the inflated popup view.
                        setOnClickListener(DismissClickListener(this@SeriesBottomSheetView))
                    }
                    this@popup.findViewById<TextView>(ViewIds.btn_done_sate_kyike).apply {
                        setOnClickListener(CountConfirmClickListener(this@SeriesBottomSheetView, this@popup))
                    }
                    // The inflated layout becomes the dialog's content before the window settings
                    // below are applied and before it is shown.
                    dialogSateKyike.setView(this@popup)
                }
                dialogSateKyike.apply {
                    // Not cancelable, so the back key and touches outside do not close it, which
                    // leaves the close icon's listener as the exit this layout offers.
                    setCancelable(false)
                    // A transparent window background lets the layout's own drawn shape show
                    // instead of the default dialog frame.
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    window?.setWindowAnimations(R.style.sweet_dialog_animation)
                    // Requests that the soft keyboard appear when the dialog window gains focus,
                    // so the text field can be typed into at once.
                    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                }
                if (!dialogSateKyike.isShowing) {
                    dialogSateKyike.show()
                }
            }
        }
    }
}
