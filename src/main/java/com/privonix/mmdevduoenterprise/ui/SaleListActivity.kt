package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The sales of a day.
 */
class SaleListActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context!!.startActivity(Intent(context, SaleListActivity::class.java))
        }

        @JvmStatic
        fun open(context: Context?) = start(context)
    }
}
