/*
 * Shows spinner strings in the shared FontManager typeface for both the closed spinner and its
 * drop-down rows, taking each row from ArrayAdapter and restyling it.
 */
package app.lottery.filter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.common.FontManager

class LotterySpinnerAdapter(
    context: Context,
    resource: Int,
    data: ArrayList<String>
) : ArrayAdapter<String>(context, resource, data) {

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {

        // The cast needs the resource layout to be a bare TextView, which ArrayAdapter also
        // requires when given no field id.
        val view = super.getDropDownView(position, convertView, parent) as TextView

        // Runs on every call, recycled convertView rows included, so reused rows keep the
        // typeface.
        for (fontView in arrayOf<View>(view)) {
            FontManager.fontUtils.applyTypeface(fontView, FontManager.typeface)
        }

        return view
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {

        val view = super.getView(position, convertView, parent) as TextView

        for (fontView in arrayOf<View>(view)) {
            FontManager.fontUtils.applyTypeface(fontView, FontManager.typeface)
        }

        return view
    }
}
