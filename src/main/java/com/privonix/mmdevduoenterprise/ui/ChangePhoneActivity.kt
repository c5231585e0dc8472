/*
 * Shows ChangePhoneView and puts the first step of the phone change, PhoneVerificationFragment,
 * into change_phone_container; no later step is started from this class. The phone given to start
 * travels as the "phone" extra.
 */
package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.account.security.ChangePhoneView
import app.profile.options.PhoneVerificationFragment
import com.privonix.mmdevduoenterprise.R

/**
 * Changing the phone number, confirmed by a code: PhoneVerificationFragment, then
 * ChangePhoneOtpFragment, in change_phone_container.
 */
class ChangePhoneActivity : AppCompatActivity() {
    companion object launcher {
        fun start(context: Context, phone: String) {
            context.startActivity(Intent(context, ChangePhoneActivity::class.java).putExtra("phone", phone))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ChangePhoneView(this).rootView)
        // Only on a fresh start: after a recreation the fragment manager restores the step that
        // was shown, and replacing it would send the seller back to the first step.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.change_phone_container, PhoneVerificationFragment()).commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
