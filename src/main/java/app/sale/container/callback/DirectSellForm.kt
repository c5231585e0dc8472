/*
 * Presents a direct-sale form with a ticket-number field, pre-filled from the constructor, and a
 * price field, and turns a valid entry into a pair of callbacks. Text watchers on both fields
 * rerun isInputValid after every edit and enable or grey out the sell label through
 * setSellEnabled. isInputValid also leaves the normalised number in ticketNumber, which onClick
 * splits, wraps in a LotterySeries and serialises with Gson. onClick then reports the price as an
 * Int via onCounterStateCall and, after that, passes the price text with the JSON via
 * onGoToFormClick.
 */
package app.sale.container.callback

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.BurmeseDigits
import app.common.FontManager
import app.constants.AppConstants
import app.constants.ViewIds
import app.lottery.sell.model.LotterySeries
import app.lottery.sell.model.Ticket
import app.prefs.AppPrefs
import com.privonix.mmdevduoenterprise.R
import com.google.gson.Gson
import me.myatminsoe.mdetect.MMEditText

interface Listener {
    interface Callback {
        fun onGoToFormClick(totalCash: String, seriesStr: String)
        fun onCounterStateCall(selectedPrice: Int)
    }
}

class DirectSellForm(private val context: Context, ticket: String) : Listener, View.OnClickListener {

    fun setListener(listener: Listener.Callback?) {
        this.listener = listener
    }

    private var listener: Listener.Callback? = null
    val rootView: View = LayoutInflater.from(context).inflate(R.layout.fragment_fill_direct_sell_data, null, false)
    /**
     * Written only by isInputValid and read by onClick. It holds Western digits with spaces
     * removed, and stays empty until both fields are non-empty.
     */
    private var ticketNumber: String = ""

    init {
        val textViews = arrayOf(
                rootView.findViewById<TextView>(ViewIds.tv_direct_sell_title),
                rootView.findViewById<TextView>(ViewIds.tv_ticket_label),
                rootView.findViewById<TextView>(ViewIds.tv_type_label),
                rootView.findViewById<TextView>(ViewIds.tv_direct_sell_type_data),
                rootView.findViewById<TextView>(ViewIds.tv_saung_yay_label),
                rootView.findViewById<TextView>(ViewIds.tv_direct_sell_saung_yay_data),
                rootView.findViewById<TextView>(ViewIds.tv_price_label),
                rootView.findViewById<TextView>(ViewIds.tv_direct_sell)
        )
        for (textview in textViews) {
            FontManager.fontUtils.applyTypeface(textview, FontManager.typeface)
        }
        rootView.findViewById<MMEditText>(ViewIds.edt_direct_sell_ticket).setText(ticket)
        // Fixed label: the digit 1 in Myanmar digits, a space, then the saung string.
        rootView.findViewById<TextView>(ViewIds.tv_direct_sell_saung_yay_data).text =
                BurmeseDigits.instance.toMyanmarDigits("1") + " " + context.getString(R.string.saung)
        // Runs once for the pre-filled ticket, so the label starts in the right state before any
        // edit.
        setSellEnabled(isInputValid())
        rootView.findViewById<MMEditText>(ViewIds.edt_direct_sell_ticket).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                setSellEnabled(isInputValid())
            }
        })
        rootView.findViewById<MMEditText>(ViewIds.edt_direct_sell_price).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                setSellEnabled(isInputValid())
            }
        })
        rootView.findViewById<View>(ViewIds.tv_direct_sell).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val type = AppConstants.SUPER_A //will always direct sell
        if (v.id == R.id.tv_direct_sell) {
            // Relies on isInputValid having stored a 7- or 8-character number. An 8-character
            // number splits after its 2-character prefix and a 7-character one after its first
            // character, so in both cases 6 digits follow the space.
            val editedTicket: String = if (ticketNumber.length == 8) {
                ticketNumber.substring(0, 2) + " " + ticketNumber.substring(2)
            } else {
                ticketNumber.substring(0, 1) + " " + ticketNumber.substring(1)
            }
            // ensures the constants holder is initialised
            AppConstants.instance
            val ticketType = type.toString()
            // Falls back to 11 when no LotteryKyain value is stored, and is passed on as a string.
            val kyain = (AppPrefs.sharedPreferences
                    .getInt("LotteryKyain", 11)).toString()
            val saleType = 1
            // Built with an empty ticket list and sale type 1, and the type is always SUPER_A as a
            // string.
            val lottery = LotterySeries(
                    0,
                    "1",
                    editedTicket,
                    ticketType,
                    kyain,
                    saleType,
                    "-",
                    "",
                    "",
                    "",
                    "",
                    ArrayList<Ticket>()
            )
            val lotteryJson = Gson().toJson(lottery)
            if (listener != null) {
                // ensures the constants holder is initialised
                AppConstants.instance
                val priceString: String = rootView.findViewById<MMEditText>(ViewIds.edt_direct_sell_price).getText().toString()
                // toInt() would throw on text that is no int, so this depends on the label being
                // enabled only after isInputValid accepted the price.
                val price = priceString.toInt()
                listener!!.onCounterStateCall(price)
            }
            // Called after onCounterStateCall, with the unparsed price text and the series JSON.
            if (listener != null) {
                val selectedPrice = rootView.findViewById<MMEditText>(ViewIds.edt_direct_sell_price).getText().toString()
                listener!!.onGoToFormClick(selectedPrice, lotteryJson)
            }
        }
    }

    /**
     * Besides enabling or disabling the label, swaps its text colour between colorAccent and
     * green_disabled.
     */
    fun setSellEnabled(enabled: Boolean) {
        rootView.findViewById<TextView>(ViewIds.tv_direct_sell).setEnabled(enabled)
        if (enabled) {
            rootView.findViewById<TextView>(ViewIds.tv_direct_sell).setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        } else {
            rootView.findViewById<TextView>(ViewIds.tv_direct_sell).setTextColor(ContextCompat.getColor(context, R.color.green_disabled))
        }
    }

    /**
     * This also stores the normalised number in ticketNumber for onClick. An empty ticket or price
     * field is rejected, and so is a price that is no int.
     */
    private fun isInputValid(): Boolean {
        // Empty fields return here before ticketNumber is overwritten, so it keeps its previous
        // value.
        if (rootView.findViewById<MMEditText>(ViewIds.edt_direct_sell_ticket).text.isEmpty()
                || rootView.findViewById<MMEditText>(ViewIds.edt_direct_sell_price).text.isEmpty()) {
            return false
        }
        // Myanmar digits become Western ones and spaces are dropped before the length check, so a
        // number typed with a space after its prefix is measured without it.
        ticketNumber = BurmeseDigits.instance.toWesternDigits(rootView.findViewById<MMEditText>(ViewIds.edt_direct_sell_ticket).text.toString()).replace(" ", "")
        // Only 7 or 8 characters pass, and in both cases the last 6 must be digits.
        if (ticketNumber.length > 8 || ticketNumber.length < 7) {
            return false
        }
        if (ticketNumber.length == 8) {
            // An 8-character number needs a 2-character prefix that is Myanmar text.
            if (!BurmeseDigits.instance.isMyanmarText(ticketNumber.substring(0, 2))) return false
            if (!TextUtils.isDigitsOnly(ticketNumber.substring(2))) return false
        }
        if (ticketNumber.length == 7) {
            // A 7-character number needs a 1-character prefix that is Myanmar text.
            if (!BurmeseDigits.instance.isMyanmarText(ticketNumber.substring(0, 1))) return false
            if (!TextUtils.isDigitsOnly(ticketNumber.substring(1))) return false
        }
        val price = rootView.findViewById<MMEditText>(ViewIds.edt_direct_sell_price).text.toString().toIntOrNull() ?: return false
        // Zero and negatives fail, so "0" and "-5" are rejected while "150" passes.
        return if (price <= 0) {
            false
        } else true
    }

}
