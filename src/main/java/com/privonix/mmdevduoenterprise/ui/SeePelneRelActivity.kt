/*
 * Lists the winning tickets of one draw together with their buyers. The activity opens a Realm
 * that PelneRelView uses for the local buyer data and closes it in onDestroy. onCreate loads the
 * draw in pelneRelView.kyainNumber. Tapping the toolbar title opens TimeDialogFragment, and the
 * draw picked there comes back through onTimeSelected, which stores it in the view, retitles the
 * screen and reloads. A value picked in the list arrives in onValueSelected and opens the dialer.
 */
package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.api.ApiClient
import app.common.BurmeseDigits
import app.constants.AppConstants
import app.lottery.sell.history.SellHistory
import app.lucky.guys.PelneRelView
import app.lucky.guys.SelectionListeners
import app.pelnerel.timechooser.TimeDialogFragment
import app.prefs.AppPrefs
import app.ui.callback.PelneRelAdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.privonix.mmdevduoenterprise.R
import io.realm.Realm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The winners among the seller's tickets of a draw (the last one to start with; another through
 * the title), with their buyers from the local store; a winner can be called.
 */
class SeePelneRelActivity : AppCompatActivity(), SelectionListeners.StringSelectedListener, TimeDialogFragment.TimeSelectedListener {
    @JvmField
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Opened in onCreate and closed in onDestroy. The view gets this same instance, so it must not
     * use it after the activity is destroyed.
     */
    lateinit var realm: Realm
    lateinit var pelneRelView: PelneRelView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        realm = Realm.getDefaultInstance()
        pelneRelView = PelneRelView(this, realm)
        pelneRelView.callback = this
        setContentView(pelneRelView.rootView)
        mInterstitialAd = InterstitialAd(this)
        // The ad is set up only when show_ads is on. Otherwise isLoaded stays false and
        // onTimeSelected never shows it.
        if (AppPrefs.prefs.getBoolean("show_ads", true)) {
            mInterstitialAd!!.adUnitId = AppConstants.adUnitId
            mInterstitialAd!!.adListener = PelneRelAdLoader(this)
            mInterstitialAd!!.loadAd(AdRequest.Builder().addTestDevice(AppConstants.testDeviceIdA)
                .addTestDevice(AppConstants.testDeviceIdB).build())
        }
        findViewById<View>(R.id.toolbar_title).setOnClickListener {
            // The tag check keeps repeated taps from stacking a second chooser on the first one.
            if (supportFragmentManager.findFragmentByTag("TimeDialogFragment") == null) {
                // The chooser starts on the draw that is shown now.
                TimeDialogFragment.companion.newInstance(pelneRelView.kyainNumber).show(supportFragmentManager, "TimeDialogFragment")
            }
        }
        loadWinners()
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** The winners of the draw shown, with their count (buyers, unsold tickets left out). */
    private fun loadWinners() {
        val phone = AppPrefs.prefs.getString("Phone", "")!!
        // The draw is read from the view at call time, so onTimeSelected must set kyainNumber
        // before calling here.
        ApiClient.INSTANCE.getPelneRelService.getWinners(phone, pelneRelView.kyainNumber).enqueue(object : Callback<SellHistory> {
            override fun onResponse(call: Call<SellHistory>, response: Response<SellHistory>) {
                // A missing body is handled like a failure and shows the view's error message.
                val history = response.body() ?: return onFailure(call, IllegalStateException())
                pelneRelView.guys.clear()
                pelneRelView.guys.addAll(history.all)
                pelneRelView.guyAdapter.notifyDataSetChanged()
                // Counts, over every data entry of every group, the keys of its guys JSON object
                // whose trimmed text is not "-". For example, keys "A", " - " and "B" count as 2.
                // guys must be a JSON object, because Gson's asJsonObject throws otherwise.
                val winners = history.all.flatMap { it.data }.sumOf { lucky -> lucky.guys.asJsonObject.keySet().count { it.trim() != "-" } }
                findViewById<TextView>(R.id.tv_total_lucky_guys_data).text =
                    "${BurmeseDigits.instance.toMyanmarDigits(winners.toString())} ${getString(R.string.oo)}"
                // The empty-state text depends on whether any groups came back, not on the count.
                // So groups that hold only "-" keys hide it and still show 0.
                findViewById<View>(R.id.tv_no_lucky_guys).visibility = if (history.all.isEmpty()) View.VISIBLE else View.GONE
            }

            override fun onFailure(call: Call<SellHistory>, t: Throwable) {
                // This also covers the null-body case from onResponse.
                pelneRelView.showMessage(getString(R.string.error_on_fetching_data))
            }
        })
    }

    /** Calls the winner's phone. */
    override fun onValueSelected(value: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$value")))
    }

    /** Another draw chosen: the interstitial first, then its winners. */
    override fun onTimeSelected(time: Int) {
        (supportFragmentManager.findFragmentByTag("TimeDialogFragment") as? DialogFragment)?.dismiss()
        // There is no adLoaded-style guard here, so a loaded interstitial is shown on every draw
        // change.
        if (AppPrefs.prefs.getBoolean("show_ads", true) && mInterstitialAd?.isLoaded == true) {
            mInterstitialAd!!.show()
        }
        // Set before the title and the reload, because loadWinners reads it.
        pelneRelView.kyainNumber = time
        // The title is the draw number in brackets, written with toMyanmarDigits, followed by the
        // two strings.
        findViewById<TextView>(R.id.toolbar_title).text = "(${BurmeseDigits.instance.toMyanmarDigits(time.toString())}) " +
            getString(R.string.kyain_myout) + getString(R.string.lucky_list)
        loadWinners()
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context!!.startActivity(Intent(context, SeePelneRelActivity::class.java))
        }
    }
}
