/*
 * Builds a series-choice sheet view and routes taps on its rows through one click handler. The
 * constructor inflates the layout, applies the shared typeface, fills labels from string
 * resources, registers itself on every row and adopts the context as selection listener when it
 * implements that interface. A numbered row dismisses the presenter's sheet and reports a fixed
 * number to the listener; the custom row opens a non-cancelable input dialog whose buttons get
 * listeners holding this instance.
 */
package app.series.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import app.common.FontManager
import app.support.AppUtils
import app.ui.dialog.sheet.SeriesSheetDialog

import com.privonix.mmdevduoenterprise.R

class SeriesBottomSheet(@JvmField val context: Context) : SeriesDialogCallbacks, View.OnClickListener {
    /**
     * Inflated with no parent, so layout_ attributes on the XML root are ignored until a container
     * attaches the view.
     */
    @JvmField val rootView: View = LayoutInflater.from(context).inflate(R.layout.fragment_choose_series_bottom_sheet, null, false)
    var tvSateKyike: TextView
    var tvSeries01: TextView
    var tvSeries03: TextView
    var tvSeries05: TextView
    var tvSeries07: TextView
    var tvSeries09: TextView
    var tvSeries10: TextView

    /**
     * Set only when the custom row is tapped, with a new dialog each time; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: AlertDialog
    /**
     * Null unless init finds the context implements the interface or a caller assigns it; while
     * null, series taps report nothing.
     */
    @JvmField var listener: SeriesDialogCallbacks.SeriesSelectionListener? = null
    /**
     * Used only for dismissal, and only as a SeriesSheetDialog.
     */
    @JvmField var presenter: SeriesDialogCallbacks.SeriesActionListener? = null
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_series_sate_kyike -> {
                dialog = AlertDialog.Builder(context).create()
                val mView = LayoutInflater.from(context).inflate(R.layout.dialog_series_sate_kyike, null, false)
                val title: TextView = mView.findViewById(R.id.tv_sate_kyike_series_title)
                val edtSaungyay: EditText = mView.findViewById(R.id.edt_sate_kyike_series)
                val done: TextView = mView.findViewById(R.id.btn_done_sate_kyike)
                val mTextStyler = FontManager.fontUtils
                mTextStyler.applyTypeface(title, FontManager.typeface)
                mTextStyler.applyTypeface(edtSaungyay, FontManager.typeface)
                mTextStyler.applyTypeface(done, FontManager.typeface)
                edtSaungyay.setHint(R.string.enter_saung_yay)
                // Close and done handlers both receive this instance; the done handler also gets
                // mView, which holds the input field.
                mView.findViewById<ImageView>(R.id.iv_close_sate_kyike_series).setOnClickListener(DismissClickListener(this))
                mView.findViewById<TextView>(R.id.btn_done_sate_kyike).setOnClickListener(SeriesConfirmClickListener(this, mView))
                dialog.setView(mView)
                dialog.setCancelable(false)
                val window = dialog.window
                if (window != null) {
                    // setWindowColor runs only with a non-null window; the two calls below skip a
                    // null window by safe calls.
                    AppUtils.setWindowColor(0, window)
                }
                dialog.window?.setWindowAnimations(R.style.sweet_dialog_animation)
                // Keyboard is requested visible when the dialog's window takes focus, for
                // immediate typing into the field.
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                // The dialog was created just above, so it is not yet showing and show runs on
                // every tap.
                if (!dialog.isShowing)
                    dialog.show()
            }
            R.id.btn_series_01 -> {
                // Any presenter other than a SeriesSheetDialog throws ClassCastException here. A null
                // presenter skips dismissal, but the selection is still reported.
                presenter?.let {
                    (presenter as SeriesSheetDialog).dismissIfShowing()
                }
                // Reported numbers are not the row ids: rows 01, 03, 05, 07, 09 and 10 send 1, 2,
                // 3, 5, 9 and 10.
                listener?.onSeriesSelected(1)
            }
            R.id.btn_series_03 -> {
                presenter?.let {
                    (presenter as SeriesSheetDialog).dismissIfShowing()
                }
                listener?.onSeriesSelected(2)
            }
            R.id.btn_series_05 -> {
                presenter?.let {
                    (presenter as SeriesSheetDialog).dismissIfShowing()
                }
                listener?.onSeriesSelected(3)
            }
            R.id.btn_series_07 -> {
                presenter?.let {
                    (presenter as SeriesSheetDialog).dismissIfShowing()
                }
                listener?.onSeriesSelected(5)
            }
            R.id.btn_series_09 -> {
                presenter?.let {
                    (presenter as SeriesSheetDialog).dismissIfShowing()
                }
                listener?.onSeriesSelected(9)
            }
            R.id.btn_series_10 -> {
                presenter?.let {
                    (presenter as SeriesSheetDialog).dismissIfShowing()
                }
                listener?.onSeriesSelected(10)
            }
        }
    }

    init {
        tvSateKyike = rootView.findViewById(R.id.tv_series_sate_kyike)
        tvSeries01 = rootView.findViewById(R.id.tv_series_01)
        tvSeries03 = rootView.findViewById(R.id.tv_series_03)
        tvSeries05 = rootView.findViewById(R.id.tv_series_05)
        tvSeries07 = rootView.findViewById(R.id.tv_series_07)
        tvSeries09 = rootView.findViewById(R.id.tv_series_09)
        tvSeries10 = rootView.findViewById(R.id.tv_series_10)
        val mTextStyler = FontManager.fontUtils
        val textViews = arrayOf(tvSateKyike, tvSeries01, tvSeries03, tvSeries05, tvSeries07, tvSeries09, tvSeries10)
        for (p in textViews) {
            mTextStyler.applyTypeface(p, FontManager.typeface)
        }


        // Label strings follow the reported numbers, not the ids: tv_series_03 shows saung_yay_02
        // and tv_series_07 shows saung_yay_05.
        tvSeries01.text = context.getString(R.string.saung_yay_01)
        tvSeries03.text = context.getString(R.string.saung_yay_02)
        tvSeries05.text = context.getString(R.string.saung_yay_03)
        tvSeries07.text = context.getString(R.string.saung_yay_05)
        tvSeries09.text = context.getString(R.string.saung_yay_09)
        tvSeries10.text = context.getString(R.string.saung_yay_10)

        val seriesSateKyike: RelativeLayout = rootView.findViewById(R.id.btn_series_sate_kyike)
        val series01: RelativeLayout = rootView.findViewById(R.id.btn_series_01)
        val series03: RelativeLayout = rootView.findViewById(R.id.btn_series_03)
        val series05: RelativeLayout = rootView.findViewById(R.id.btn_series_05)
        val series07: RelativeLayout = rootView.findViewById(R.id.btn_series_07)
        val series09: RelativeLayout = rootView.findViewById(R.id.btn_series_09)
        val series10: RelativeLayout = rootView.findViewById(R.id.btn_series_10)

        // All seven rows share this object as click listener; onClick tells them apart by view id.
        seriesSateKyike.setOnClickListener(this)
        series01.setOnClickListener(this)
        series03.setOnClickListener(this)
        series05.setOnClickListener(this)
        series07.setOnClickListener(this)
        series09.setOnClickListener(this)
        series10.setOnClickListener(this)

        // Set last in init; a caller assigning listener afterwards replaces it.
        if (context is SeriesDialogCallbacks.SeriesSelectionListener) {
            listener = context
        }
    }
}
