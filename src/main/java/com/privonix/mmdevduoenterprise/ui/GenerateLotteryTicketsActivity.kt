/*
 * Hosts AnimationHost and feeds it the three choices from the count, type and saung sheets. Each
 * choice sets a field on the host, updates its label and the visible cards, then regenerates the
 * tickets, so the tickets always follow the latest choices. Saving sends the tickets to the
 * server; on success the prepare list is started again and this screen closes.
 */
package com.privonix.mmdevduoenterprise.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiClient
import app.charinput.AnimationHost
import app.charinput.LotteryContract
import app.common.BurmeseDigits
import app.constants.ViewIds
import app.count.dialog.CountDialogCallbacks
import app.lottery.types.sheet.OptionDialogCallbacks
import app.prefs.AppPrefs
import app.series.dialog.SeriesDialogCallbacks
import app.state.CounterState
import com.privonix.mmdevduoenterprise.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import es.dmoral.toasty.Toasty

/**
 * Generating series of lottery tickets (AnimationHost's screen): the series count, type and saung
 * count come from the three sheets, the tickets are reviewed and saved on the server.
 */
class GenerateLotteryTicketsActivity : AppCompatActivity(), CountDialogCallbacks.CountSelectionListener,
    OptionDialogCallbacks.OptionSelectionListener, SeriesDialogCallbacks.SeriesSelectionListener,
    LotteryContract.TicketSaveListener {

    lateinit var host: AnimationHost

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        host = AnimationHost(this)
        host.ticketSaveListener = this
        setContentView(host.rootView)
        // The screen opens as a circle growing from the add button that started it.
        if (intent.hasExtra("EXTRA_CIRCULAR_REVEAL_X")) {
            val root = host.rootView
            // Hidden until the reveal starts, so the full screen does not flash first.
            root.visibility = View.INVISIBLE
            // Posted because the root has no width or height before its first layout.
            root.post {
                val x = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_X", 0)
                val y = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_Y", 0)
                // The end radius is the root's diagonal, e.g. 2203 px for 1080 x 1920, so the
                // circle covers the whole screen from any start point, corners included.
                ViewAnimationUtils.createCircularReveal(root, x, y, 0f, Math.hypot(root.width.toDouble(), root.height.toDouble()).toFloat())
                    .setDuration(400L).start()
                root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Back shows the exit alert instead of closing at once.
     */
    override fun onBackPressed() {
        host.showExitAlert()
    }

    private fun label(id: Int, text: String) {
        host.rootView.findViewById<TextView>(id).text = text
    }

    override fun onCountSelected(count: Int) {
        // The field is set before generateTickets, which reads it.
        host.seriesCount = count
        label(ViewIds.tv_choose_series, "${BurmeseDigits.instance.toMyanmarDigits(count.toString())} ${getString(R.string.series)}")
        host.setOptionDisabled(2, true)
        host.updateCardVisibility()
        host.generateTickets()
    }

    override fun onOptionSelected(optionCode: Int) {
        host.typeIndex = optionCode
        label(ViewIds.tv_choose_type, BurmeseDigits.instance.getTypeName(optionCode))
        host.setOptionDisabled(3, true)
        // Types 5 and 6 show the warning while the stored flag is true, true also when it was
        // never stored.
        if ((optionCode == 5 || optionCode == 6) && AppPrefs.prefs.getBoolean("first_time_internet_and_simple_type_choose", true)) {
            host.showWarningDialog()
        }
        // Types 3 and 4 run through a range of letters, which ends where the seller chooses.
        if (optionCode == 3 || optionCode == 4) {
            host.showCharactersDialog("", optionCode == 4)
        }
        host.updateCardVisibility()
        host.generateTickets()
    }

    override fun onSeriesSelected(series: Int) {
        host.saungCount = series
        // 1 uses saung, any larger count saung_twal.
        label(ViewIds.tv_choose_saung_yay, "${BurmeseDigits.instance.toMyanmarDigits(series.toString())} " +
            getString(if (series > 1) R.string.saung_twal else R.string.saung))
        host.updateCardVisibility()
        host.generateTickets()
    }

    /** No state is kept for a type and saung count: the seller types the price. */
    override fun getCounterState(type: Int, saung: Int): CounterState? = null

    /**
     * Only the draw, type, comma-joined tickets and price are sent; e.g. tickets A1 and A2 go as
     * "A1,A2".
     */
    override fun saveTickets(kyain: Int, series: Int, type: Int, saung: Int, tickets: ArrayList<String>, price: Int, state: CounterState?) {
        host.progressDialog = showProgressDialog(getString(R.string.saving_series))
        val phone = AppPrefs.prefs.getString("Phone", "")!!
        ApiClient.INSTANCE.createLotteryTicketSeriesService.saveSeries(phone, kyain, type, tickets.joinToString(","), price)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // Any body but 1 goes to onFailure, so the confirm dialog stays open for
                    // another try.
                    if (response.body()?.trim() != "1") return onFailure(call, IllegalStateException())
                    host.hideProgress()
                    host.dialogSaveTicketsConfirm.dismiss()
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toasty.success(this@GenerateLotteryTicketsActivity, getString(R.string.success_to_save_series), 0, true).show()
                    // Back to the prepare list, loaded again with the new series.
                    startActivity(Intent(this@GenerateLotteryTicketsActivity, PrepareLotteryTicketActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    finish()
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    host.hideProgress()
                    host.showMessage(getString(R.string.fail_to_save_series))
                }
            })
    }
}
