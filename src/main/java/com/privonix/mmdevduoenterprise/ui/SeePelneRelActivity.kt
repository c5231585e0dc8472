package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The winners among the sold tickets of a draw.
 */
class SeePelneRelActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context!!.startActivity(Intent(context, SeePelneRelActivity::class.java))
        }
    }
}
