package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Selling: the seller's unsold series, search, cart and sale.
 */
class ToSellActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context!!.startActivity(Intent(context, ToSellActivity::class.java))
        }
    }
}
