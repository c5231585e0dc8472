/*
 * Shows one day's sales from the server: onCreate loads today, and every day picked in
 * SaleListView comes back through onDateSelected, which may first show the interstitial and then
 * loads that day. loadSales sends the seller's phone and the date string to the sales service and,
 * on the main thread, refills the view's buyer list and the three totals. The interstitial is
 * created in onCreate, but it is given an ad unit, a listener and a load request only when the
 * show_ads preference is on.
 */
package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiClient
import app.common.BurmeseDigits
import app.constants.AppConstants
import app.lottery.sell.model.SalesSummary
import app.prefs.AppPrefs
import app.sale.list.DateCallbacks
import app.sale.list.SaleListView
import app.ui.callback.SaleListAdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.privonix.mmdevduoenterprise.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import es.dmoral.toasty.Toasty
import java.util.Date

/**
 * The sales of a day: the day picked in SaleListView's calendar (today to start with), its totals
 * and its buyers from the server.
 */
class SaleListActivity : AppCompatActivity(), DateCallbacks.DateSelectionListener {
    /**
     * Read by onDateSelected: while it is false, a loaded interstitial is shown on each new day.
     * It is a public field, so code outside this class can set it.
     */
    @JvmField
    var adLoaded = false
    @JvmField
    var mInterstitialAd: InterstitialAd? = null
    lateinit var saleView: SaleListView

    /**
     * The view is built first and registered as the date listener before setContentView, so the
     * first pick already reaches this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        saleView = SaleListView(this)
        saleView.callback = this
        setContentView(saleView.rootView)
        // Created whether or not ads are on, so mInterstitialAd is never null after onCreate and
        // the `!!` below cannot fail.
        mInterstitialAd = InterstitialAd(this)
        if (AppPrefs.prefs.getBoolean("show_ads", true)) {
            mInterstitialAd!!.adUnitId = AppConstants.adUnitId
            mInterstitialAd!!.adListener = SaleListAdLoader(this)
            mInterstitialAd!!.loadAd(AdRequest.Builder().addTestDevice(AppConstants.testDeviceIdA)
                .addTestDevice(AppConstants.testDeviceIdB).build())
        }
        // Today is formatted with the view's own dateFormat, so the first request carries the same
        // kind of date string as a picked day.
        loadSales(saleView.dateFormat.format(Date()))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** Another day picked: the interstitial first, until one has been shown and closed. */
    override fun onDateSelected(date: String) {
        if (AppPrefs.prefs.getBoolean("show_ads", true) && !adLoaded && mInterstitialAd?.isLoaded == true) {
            mInterstitialAd!!.show()
        }
        loadSales(date)
    }

    private fun loadSales(date: String) {
        // The phone saved at sign-in identifies the seller to the server.
        val phone = AppPrefs.prefs.getString("Phone", "")!!
        ApiClient.INSTANCE.getSellDataByDateService.getSales(phone, date).enqueue(object : Callback<SalesSummary> {
            override fun onResponse(call: Call<SalesSummary>, response: Response<SalesSummary>) {
                // A missing body, such as an error response, is sent through onFailure, so it
                // shows the same error toast as a network failure.
                val summary = response.body() ?: return onFailure(call, IllegalStateException())
                val digits = BurmeseDigits.instance
                // The adapter shows this list, so it is replaced in place and then notified.
                // Without the notify call, the screen would keep the old rows.
                saleView.buyers.clear()
                saleView.buyers.addAll(summary.buyers)
                saleView.buyerAdapter.notifyDataSetChanged()
                findViewById<TextView>(R.id.tv_total_income_data).text = "${digits.toMyanmarDigits(summary.totalPrice.toString())} ${getString(R.string.kyat)}"
                findViewById<TextView>(R.id.tv_total_saung_yay_data).text = "${digits.toMyanmarDigits(summary.totalTickets.toString())} ${getString(R.string.saung)}"
                // The buyer count is the size of the returned list, not a server total. For
                // example, 3 buyers show as the digits of "3" followed by the oo string.
                findViewById<TextView>(R.id.tv_total_buyers_data).text = "${digits.toMyanmarDigits(summary.buyers.size.toString())} ${getString(R.string.oo)}"
            }

            override fun onFailure(call: Call<SalesSummary>, t: Throwable) {
                Toasty.error(this@SaleListActivity, getString(R.string.error_on_fetching_data), 0, true).show()
            }
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context throws here.
            context!!.startActivity(Intent(context, SaleListActivity::class.java))
        }

        @JvmStatic
        fun open(context: Context?) = start(context)
    }
}
