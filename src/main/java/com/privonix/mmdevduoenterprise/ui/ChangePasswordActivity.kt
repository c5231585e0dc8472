package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Changing the password.
 */
class ChangePasswordActivity : AppCompatActivity() {
    companion object launcher {
        fun start(context: Context, phone: String) {
            context.startActivity(Intent(context, ChangePasswordActivity::class.java).putExtra("phone", phone))
        }
    }
}
