package app.pelnerel.timechooser

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.privonix.mmdevduoenterprise.R
import app.constants.ViewIds
import app.common.FontManager
import me.myatminsoe.mdetect.MMEditText

/**
 * edt_time holds a count that the buttons keep at 1 or more. Confirming hands the parsed value to
 * the host context of the dialog.
 */
class TimeChooserDialogView(context: Context) : TimeDialogContract,View.OnClickListener{
    @JvmField val rootView: View
    @JvmField var listener: TimeDialogContract.TimeDialogView? = null
    init {
        rootView = View.inflate(context, R.layout.dialog_lucky_guys_time_chooser, null)
        arrayOf<View>(rootView.findViewById<TextView>(ViewIds.tv_kyain_myout_lucky_guys),
                rootView.findViewById<TextView>(ViewIds.btn_to_look)).forEach {
            FontManager.fontUtils.applyTypeface(it, FontManager.typeface) }
        rootView.findViewById<ImageView>(ViewIds.btn_increase).setOnClickListener(this)
        rootView.findViewById<ImageView>(ViewIds.btn_decrease).setOnClickListener(this)
        rootView.findViewById<TextView>(ViewIds.btn_to_look).setOnClickListener(this)

        // Called after every edit with whether edt_time holds any text, so btn_to_look tracks an
        // empty field.
        rootView.findViewById<MMEditText>(ViewIds.edt_time).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                run { rootView.findViewById<TextView>(ViewIds.btn_to_look).visibility =
                        if (rootView.findViewById<MMEditText>(ViewIds.edt_time).text.length > 0) View.VISIBLE else View.GONE }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_increase ->{
                // An empty field, or one that is no int, starts at 1 rather than incrementing.
                if(rootView.findViewById<MMEditText>(ViewIds.edt_time).text.toString().toIntOrNull() != null) {
                    rootView.findViewById<MMEditText>(ViewIds.edt_time)
                            .setText((rootView.findViewById<MMEditText>(ViewIds.edt_time).text.toString().toInt() + 1).toString()) }
                else rootView.findViewById<MMEditText>(ViewIds.edt_time).setText("1")
            }
            R.id.btn_decrease ->{
                // Floors at 1: 3 becomes 2, but 1, an empty field or one that is no int becomes 1.
                if((rootView.findViewById<MMEditText>(ViewIds.edt_time).text.toString().toIntOrNull() != null)&&
                        rootView.findViewById<MMEditText>(ViewIds.edt_time).text.toString().toInt() > 1) {
                    rootView.findViewById<MMEditText>(ViewIds.edt_time).setText((rootView.findViewById<MMEditText>(ViewIds.edt_time).text.toString().toInt() - 1).toString()) }
                else rootView.findViewById<MMEditText>(ViewIds.edt_time).setText("1")
            }
            R.id.btn_to_look ->{
                // the listener is the dialog itself; its host context takes the chosen time
                listener?.run {
                    // A value that is no int is not looked up. The listener must be a
                    // TimeDialogFragment whose context implements TimeSelectedListener, or the
                    // cast throws ClassCastException.
                    val time = rootView.findViewById<MMEditText>(ViewIds.edt_time).text.toString().toIntOrNull() ?: return@run
                    ((this as TimeDialogFragment).context as TimeDialogFragment.TimeSelectedListener).onTimeSelected(time) } }
        }
    }
}
