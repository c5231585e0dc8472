/*
 * Inflates the type sheet and ties each of its seven rows to onTypeSelectedListener, which gets
 * the row's code and its current text.
 */
package app.ui.typeselect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.common.FontManager
import com.privonix.mmdevduoenterprise.R

/**
 * The rows of the to-sell type picker: all types (code 0) and the six type codes, each reported
 * with its label.
 */
class TypeSelectBottomSheet(context: Context) : TypeSelector {
    val rootView: View = LayoutInflater.from(context).inflate(R.layout.fragment_to_sell_type_sheet, null, false)
    var onTypeSelectedListener: TypeSelector.OnTypeSelectedListener? = null

    init {
        val rows = intArrayOf(R.id.tv_type_all, R.id.tv_type_saung_shal, R.id.tv_type_htoo_shal, R.id.tv_type_hmwar_shal,
            R.id.tv_type_mingalar_couple, R.id.tv_type_internet, R.id.tv_type_simple)
        // The code is the row's index in rows, so tv_type_all sends 0 and tv_type_simple sends 6;
        // reordering the array changes the codes sent.
        for ((code, id) in rows.withIndex()) {
            val row = rootView.findViewById<TextView>(id)
            FontManager.fontUtils.applyTypeface(row, FontManager.typeface)
            // The listener is read at click time, so it may be set after construction; while it is
            // null a click does nothing.
            row.setOnClickListener { onTypeSelectedListener?.onTypeSelected(code, row.text.toString()) }
        }
    }
}
