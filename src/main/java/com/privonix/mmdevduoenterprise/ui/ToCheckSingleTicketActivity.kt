/*
 * Checks one ticket. CheckSingleTicketView collects the draw, letters and digits and calls
 * onCheckTicket. That method shows a non-cancelable progress dialog stored on the view, sends the
 * ticket to the check service and, on either outcome, dismisses the dialog through the view before
 * reporting a result or an error. onReset clears the ticket field for the next check.
 */
package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiClient
import app.common.BurmeseDigits
import app.common.FontManager
import app.lottery.sell.model.PrizeNumber
import app.ticket.check.CheckSingleTicketView
import app.ticket.check.CheckTicketContract
import app.ui.dialog.CountdownDialog
import com.privonix.mmdevduoenterprise.R
import me.myatminsoe.mdetect.MMEditText
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Checking one ticket against the results of a draw.
 */
class ToCheckSingleTicketActivity : AppCompatActivity(), CheckTicketContract.CheckTicketListener {
    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context!!.startActivity(Intent(context, ToCheckSingleTicketActivity::class.java))
        }
    }

    /**
     * Set in onCreate. The Retrofit callbacks use it, so a reply must not arrive before onCreate
     * has run.
     */
    lateinit var checkView: CheckSingleTicketView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkView = CheckSingleTicketView(this)
        checkView.listener = this
        setContentView(checkView.rootView)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** Asks the server which prize the ticket (letters, digits) wins in the draw and shows it. */
    override fun onCheckTicket(draw: Int, letters: String, digits: String) {
        // Built like showProgressDialog, but only the label and typeface are set, so the builder's
        // own size and colours are kept.
        val builder = CountdownDialog.CountdownDialogBuilder(this)
        builder.label = getString(R.string.loading)
        builder.setTypeface(FontManager.typeface)
        // Stored on the view so that checkView.dismissProgress can close it in both callbacks.
        checkView.progressDialog = builder.build()
        checkView.progressDialog.setCancelable(false)
        checkView.progressDialog.show()
        ApiClient.INSTANCE.checkLotteryTicketService.checkTicket(draw, letters, digits).enqueue(object : Callback<PrizeNumber> {
            override fun onResponse(call: Call<PrizeNumber>, response: Response<PrizeNumber>) {
                checkView.dismissProgress()
                // A non-2xx reply shows the fetch error, not a "no prize" result.
                if (!response.isSuccessful) {
                    checkView.showMessage(getString(R.string.error_on_fetching_data))
                    return
                }
                // A null body, a null prize or an empty prize all count as no win. The result is
                // then shown with false and an empty prize.
                val prize = response.body()?.prize
                // For draw 12, this is the digits of "12" from toMyanmarDigits, a space and the
                // kyain_myout string.
                val drawName = BurmeseDigits.instance.toMyanmarDigits(draw.toString()) + " " + getString(R.string.kyain_myout)
                checkView.showResult(!prize.isNullOrEmpty(), prize ?: "", drawName)
            }

            override fun onFailure(call: Call<PrizeNumber>, t: Throwable) {
                checkView.dismissProgress()
                checkView.showMessage(getString(R.string.error_on_fetching_data))
            }
        })
    }

    /** After a result is closed, the ticket field is cleared for the next one. */
    override fun onReset() {
        // Clears only the ticket text. The draw chosen in the view stays as it was.
        checkView.rootView.findViewById<MMEditText>(R.id.edt_enter_lottery_tickets).setText("")
    }
}
