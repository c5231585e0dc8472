package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * Sign-up of a new seller, started from the login screen with the phone typed there.
 */
class SignUpActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun startSignUp(context: Context, phone: String) {
            context.startActivity(Intent(context, SignUpActivity::class.java).putExtra("phone", phone))
        }
    }
}
