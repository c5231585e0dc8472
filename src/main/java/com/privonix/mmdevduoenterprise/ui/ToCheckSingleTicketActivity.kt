package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Checking one ticket against the results of a draw.
 */
class ToCheckSingleTicketActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context!!.startActivity(Intent(context, ToCheckSingleTicketActivity::class.java))
        }
    }
}
