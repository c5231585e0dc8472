package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Changing the phone number, confirmed by a code.
 */
class ChangePhoneActivity : AppCompatActivity() {
    companion object launcher {
        fun start(context: Context, phone: String) {
            context.startActivity(Intent(context, ChangePhoneActivity::class.java).putExtra("phone", phone))
        }
    }
}
