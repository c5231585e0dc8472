/*
 * Turns an inflated filter layout into a small form and reports the chosen filter values when the
 * user confirms. The init block sets the typeface on the labels and controls and fills the time
 * spinner with numbers counting down from a stored preference. It fills the type spinner with
 * fixed string resources and keeps the two sold checkboxes mutually exclusive. The spinner
 * listeners write the selected positions into fields, and onClick reads those fields on the OK
 * tap. onClick casts listener to the FilterDialogFragment, dismisses that dialog and passes the
 * values to its context; the listener must therefore be set before any click.
 */
package app.lottery.filter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import app.common.BurmeseDigits
import app.common.FontManager
import app.constants.ViewIds
import app.prefs.AppPrefs
import com.privonix.mmdevduoenterprise.R
import com.google.android.material.checkbox.MaterialCheckBox

class LotteryFilterView(context: Context) : FilterContract, View.OnClickListener {

    // Contract properties
    override var listener: FilterContract.FilterCallbacks? = null

    private var mContext: Context = context
    /**
     * Inflated with a null parent, so the caller has to add rootView to a container itself.
     */
    @JvmField val rootView: View = LayoutInflater.from(context).inflate(R.layout.fragment_lottery_filter, null, false)

    /**
     * Spinner positions, starting at 0 to match the first item of each spinner; the listeners
     * below keep them current.
     */
    var selectedTimeIndex = 0
    var selectedTypeIndex = 0
    var selectedCount = 0

    private var timeData = ArrayList<String>()
    /**
     * The order of entries sets the type index sent out, with 0 meaning the "all" entry.
     */
    private var typeData: ArrayList<String> = arrayListOf(
        mContext.getString(R.string.all),
        mContext.getString(R.string.type_saung_shal),
        mContext.getString(R.string.type_htoo_shal),
        mContext.getString(R.string.type_hmwar_shal),
        mContext.getString(R.string.type_mingalar_couple),
        mContext.getString(R.string.type_internet),
        mContext.getString(R.string.type_simple)
    )

    init {
        // Apply font
        val views = arrayOf<View>(
            rootView.findViewById(ViewIds.tv_filter),
            rootView.findViewById(ViewIds.tv_time_label),
            rootView.findViewById(ViewIds.tv_type_label),
            rootView.findViewById(ViewIds.tv_saung_label),
            rootView.findViewById(ViewIds.edt_saung_yay),
            rootView.findViewById(ViewIds.btn_ok_filter),
            rootView.findViewById(ViewIds.rd_sold),
            rootView.findViewById(ViewIds.rd_not_sold)
        )
        for (fontView in views) {
            FontManager.fontUtils.applyTypeface(fontView, FontManager.typeface)
        }

        // Spinner Time Setup
        val kyainCount = AppPrefs.sharedPreferences.getInt("LotteryKyain", 11)
        // With the default of 11 the list is 11, 10, …, 1 in Burmese digits, so position 0 holds
        // the highest number.
        for (i in kyainCount downTo 1) {
            timeData.add(BurmeseDigits.instance.toMyanmarDigits(i.toString()).toString())
        }

        val timeAdapter = LotterySpinnerAdapter(mContext, R.layout.item_spinner, timeData)
        rootView.findViewById<AppCompatSpinner>(ViewIds.spn_time).adapter = timeAdapter
        rootView.findViewById<AppCompatSpinner>(ViewIds.spn_time).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                selectedTimeIndex = position
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Spinner Type Setup
        val typeAdapter = LotterySpinnerAdapter(mContext, R.layout.item_spinner, typeData)
        rootView.findViewById<AppCompatSpinner>(ViewIds.spn_type).adapter = typeAdapter
        rootView.findViewById<AppCompatSpinner>(ViewIds.spn_type).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                selectedTypeIndex = position
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Listeners
        rootView.findViewById<MaterialCheckBox>(ViewIds.rd_sold).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) rootView.findViewById<MaterialCheckBox>(ViewIds.rd_not_sold).isChecked = false
        }
        rootView.findViewById<MaterialCheckBox>(ViewIds.rd_not_sold).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) rootView.findViewById<MaterialCheckBox>(ViewIds.rd_sold).isChecked = false
        }

        // Both views route to onClick, which tells them apart by id.
        rootView.findViewById<View>(ViewIds.btn_ok_filter).setOnClickListener(this)
        rootView.findViewById<View>(ViewIds.view_outer).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_ok_filter -> {
                val time = timeData[selectedTimeIndex]
                Log.e("time", time)

                val typeIndex = selectedTypeIndex
                // An empty field gives 0; any other text is parsed as an integer.
                val fullDigit = rootView.findViewById<EditText>(ViewIds.edt_saung_yay).text.let {
                    if (it.isEmpty()) 0 else it.toString().toInt()
                }
                val btnSold = rootView.findViewById<MaterialCheckBox>(ViewIds.rd_sold)
                val btnNotSold = rootView.findViewById<MaterialCheckBox>(ViewIds.rd_not_sold)

                // 1 means sold, 2 means not sold and 0 means neither; sold is tested first.
                val soldType = when {
                    btnSold.isChecked -> 1
                    btnNotSold.isChecked -> 2
                    else -> 0
                }
                // Nothing happens unless listener is set, and it must be the FilterDialogFragment
                // that hosts this view.
                if (listener != null) {
                    val timeIndex = time.toInt()
                    val df = listener as FilterDialogFragment
                    // The dialog is dismissed before the result is delivered, and only if it is
                    // still showing.
                    if (df.dialog!!.isShowing) {
                        df.dismiss()
                        val context = df.context
                        // The values reach the fragment's context only if that context implements
                        // OnFilterListener; otherwise they are dropped.
                        if (context is FilterDialogFragment.OnFilterListener) {
                            context.onFilterChanged(timeIndex, typeIndex, fullDigit, soldType)
                        }
                    }
                }

            }

            // A tap on the outer area closes the dialog without reporting any choices.
            R.id.view_outer -> {
                if (listener != null) {
                    val df = listener as FilterDialogFragment
                    if (df.dialog!!.isShowing) {
                        df.dismiss()
                    }
                }
            }
        }
    }
}
