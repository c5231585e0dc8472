package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.InterstitialAd

/**
 * The sales of a day.
 */
class SaleListActivity : AppCompatActivity() {
    @JvmField
    var adLoaded = false
    @JvmField
    var mInterstitialAd: InterstitialAd? = null

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context!!.startActivity(Intent(context, SaleListActivity::class.java))
        }

        @JvmStatic
        fun open(context: Context?) = start(context)
    }
}
