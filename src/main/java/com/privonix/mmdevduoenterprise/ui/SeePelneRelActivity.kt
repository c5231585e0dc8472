package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.InterstitialAd

/**
 * The winners among the sold tickets of a draw.
 */
class SeePelneRelActivity : AppCompatActivity() {
    @JvmField
    var mInterstitialAd: InterstitialAd? = null

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context!!.startActivity(Intent(context, SeePelneRelActivity::class.java))
        }
    }
}
