/*
 * Builds the screen for checking a single lottery ticket: it inflates the layout, sets up the
 * toolbar, fills a spinner of draw labels and keeps the check button enabled only while the typed
 * number passes isInputValid. A click converts the number to Western digits, splits it into a
 * letter prefix and a digit part, and hands both with selectedKyainIndex to
 * listener.onCheckTicket. Results come back through showResult, which builds a non-cancelable
 * dialog whose close button calls listener.onReset. progressDialog is lateinit, so it must be
 * assigned before dismissProgress runs, and listener must be set for clicks or closing to reach
 * anything.
 */
package app.ticket.check

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.common.BurmeseDigits
import app.common.FontManager
import app.constants.ViewIds
import app.lottery.filter.LotterySpinnerAdapter
import app.prefs.AppPrefs
import app.ui.dialog.CountdownDialog
import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.ToCheckSingleTicketActivity
import me.myatminsoe.mdetect.MMEditText
import es.dmoral.toasty.Toasty

class CheckSingleTicketView(context: Context) : CheckTicketContract, View.OnClickListener {

    var context: Context = context
    var listener: CheckTicketContract.CheckTicketListener? = null

    lateinit var dialogResult: AlertDialog
    lateinit var progressDialog: CountdownDialog

    val rootView = View.inflate(context, R.layout.activity_to_check_single_tickets, null)
    /**
     * Reads the stored "LotteryKyain" count, default 11, minus one, so the default is 10; it is
     * the highest number in the spinner labels.
     */
    @JvmField var lotteryKyainIndex = AppPrefs.sharedPreferences.getInt("LotteryKyain", 11) - 1
    /**
     * Starts equal to lotteryKyainIndex and is the value passed to onCheckTicket when checking.
     */
    @JvmField var selectedKyainIndex = AppPrefs.sharedPreferences.getInt("LotteryKyain", 11) - 1
    /**
     * Spinner labels built in init, one per draw, highest number first.
     */
    val timeData = ArrayList<String>()

    init {
        (context as ToCheckSingleTicketActivity).setSupportActionBar(rootView.findViewById(ViewIds.toolbar))
        val actionBar = context.supportActionBar
        if (actionBar != null) {
            actionBar.title = ""
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        rootView.findViewById<Toolbar>(ViewIds.toolbar).findViewById<TextView>(R.id.toolbar_title).text =
            context.getString(R.string.search_head)
        applyTypeface(rootView.findViewById<Toolbar>(ViewIds.toolbar).findViewById<TextView>(R.id.toolbar_title))

        rootView.findViewById<Button>(ViewIds.btn_check_tickets).apply {

            applyTypeface(this)

            setOnClickListener(this@CheckSingleTicketView)
        }

        ((lotteryKyainIndex) downTo  1).forEach { timeData.add(BurmeseDigits.instance.toMyanmarDigits(it.toString()) + " " + context.getString(R.string.kyain_myout)) }
        // With the default index 10 the list holds ten labels, counting down from 10 to 1 in
        // Myanmar digits; a stored value of 1 gives index 0 and an empty list.
        rootView.findViewById<AppCompatSpinner>(ViewIds.spinner_lottery_kyain).adapter =
            LotterySpinnerAdapter(context, R.layout.item_spinner, timeData)
        // The spinner listener is given this view so selections can reach it.
        rootView.findViewById<Spinner>(ViewIds.spinner_lottery_kyain).onItemSelectedListener = SpinnerItemListener(this)

        // The button starts disabled, and afterTextChanged re-runs isInputValid after every edit
        // to switch it on or off.
        rootView.findViewById<Button>(ViewIds.btn_check_tickets).apply {
            isEnabled = false
        }

        rootView.findViewById<MMEditText>(ViewIds.edt_enter_lottery_tickets).apply {
            this.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    rootView.findViewById<Button>(ViewIds.btn_check_tickets).run {
                        isEnabled = isInputValid()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            })
        }
    }

    /**
     * Applies the shared FontManager typeface to each view passed, in order.
     */
    private fun applyTypeface(vararg views: View) {
        for (view in views) {
            FontManager.fontUtils.applyTypeface(view, FontManager.typeface)
        }
    }

    fun showResult(isWinner: Boolean, prizeNumber: String, kyainName: String) {
        // A new dialog is built on each call and stored in the field, so the close handler below
        // dismisses the most recently shown dialog.
        dialogResult = context.let { AlertDialog.Builder(context).create() }

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_check_lottery_results, null, false)

        applyTypeface(
            dialogView.findViewById<TextView>(ViewIds.tv_congratz),
            dialogView.findViewById<TextView>(ViewIds.tv_result))

        // Closing both hides the dialog and tells the listener to reset, which is the only way out
        // because the dialog is not cancelable.
        dialogView.findViewById<ImageView>(ViewIds.iv_close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (dialogResult.isShowing) {
                    dialogResult.dismiss()
                }
                listener?.onReset()
            }
        })

        if (isWinner) {
            dialogView.findViewById<ImageView>(ViewIds.iv_result_logo).setImageResource(R.drawable.ic_congrats)
            dialogView.findViewById<TextView>(ViewIds.tv_congratz).text = context.getString(R.string.congrats)
            val prizeNum = BurmeseDigits.instance.toMyanmarDigits(prizeNumber)
            val resultView = dialogView.findViewById<TextView>(ViewIds.tv_result)
            resultView.text = StringBuilder()
                .append(context.getString(R.string.lottery)).append(' ')
                .append(prizeNum).append(' ')
                .append(context.getString(R.string.from)).append(' ')
                .append(kyainName).append(' ')
                .append(context.getString(R.string.postfix_check_tickets))
                .toString()
            // Highlight the prize number and the draw name in the accent colour
            val accentColor = ContextCompat.getColor(context, R.color.colorAccent)
            val resultText = resultView.text.toString()
            val highlighted = SpannableString(resultText)
            for (word in listOf(prizeNum, kyainName)) {
                // indexOf finds the first occurrence, so if the prize number or draw name also
                // appears earlier in the sentence, that earlier text is coloured instead.
                val start = resultText.indexOf(word)
                highlighted.setSpan(ForegroundColorSpan(accentColor), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            resultView.text = highlighted
        }
        else {
            dialogView.findViewById<ImageView>(ViewIds.iv_result_logo).setImageResource(R.drawable.ic_sorry)
            dialogView.findViewById<TextView>(ViewIds.tv_congratz).text = context.getString(R.string.sorry)
            dialogView.findViewById<TextView>(ViewIds.tv_result).text = context.getString(R.string.better_in_next_time)
        }

        dialogResult.apply {
            setView(dialogView)
            window?.run {
                setWindowAnimations(R.style.sweet_dialog_animation)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // Back presses and outside touches are ignored; only iv_close dismisses the dialog.
            setCancelable(false)
            if (!isShowing) {
                show()
            }
        }
    }

    override fun dismissProgress() {
        // Accessing progressDialog before it has been assigned throws
        // UninitializedPropertyAccessException.
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    override fun showMessage(message: String) {
        // Shows the message as a short error toast with its icon.
        Toasty.error(context, message, Toast.LENGTH_SHORT, true).show()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_check_tickets -> {
                val inputNumber = rootView.findViewById<MMEditText>(ViewIds.edt_enter_lottery_tickets)
                // Spaces are stripped and Myanmar digits converted so the length and split below
                // count only letters and Western digits.
                val enterLottoNo = BurmeseDigits.instance.toWesternDigits(inputNumber.text.toString().replace(" ", ""))
                // The letter prefix is 1 character for 7-character numbers, otherwise 2
                val checkLottoDigit = if (enterLottoNo.substring(0, enterLottoNo.length).length == 7) 1 else 2
                // For a 7-character entry of one letter plus "123456", the prefix is that letter
                // and the number is "123456"; an 8-character entry sends its first two characters
                // as the prefix and the remaining six digits as the number.
                listener?.onCheckTicket(
                    selectedKyainIndex,
                    enterLottoNo.substring(0, checkLottoDigit),
                    enterLottoNo.substring(checkLottoDigit))
            }
            else -> { }
        }
    }

    /**
     * Accepts only 7 or 8 characters after removing spaces and converting digits: for 8, the first
     * two must pass isMyanmarText and the other six must be digits; for 7, the first one must pass
     * and the other six must be digits.
     */
    fun isInputValid() : Boolean {
        val inputNumber = rootView.findViewById<MMEditText>(ViewIds.edt_enter_lottery_tickets)
        val enterLottoNo = BurmeseDigits.instance.toWesternDigits(inputNumber.mmText.toString().replace(" ", ""))
        return when {
            // Empty input is rejected, and any length other than 7 or 8 falls through to the final
            // false.
            enterLottoNo.isEmpty() -> false
            enterLottoNo.length in 7..8 -> {
                if (enterLottoNo.length == 8) {
                    if (!BurmeseDigits.instance.isMyanmarText(enterLottoNo.substring(0, 2))) {
                        return false
                    }
                    // isDigitsOnly runs on the converted text, so Myanmar digits typed by the user
                    // count here as Western digits.
                    if (!TextUtils.isDigitsOnly(enterLottoNo.substring(2))) {
                        return false
                    }
                }
                if (enterLottoNo.length == 7) {
                    if (!BurmeseDigits.instance.isMyanmarText(enterLottoNo.substring(0, 1)) || !TextUtils.isDigitsOnly(enterLottoNo.substring(1))) {
                        return false
                    }
                }
                true
            } else -> false
        }
    }
}
