package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.auth.PasswordResetView
import app.auth.reset.DoneCallback
import app.auth.reset.PasswordResetFragment
import app.auth.reset.NewPasswordFragment
import app.ui.callback.PasswordResetAnimation
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.privonix.mmdevduoenterprise.R
import java.util.concurrent.TimeUnit

/**
 * Resetting a forgotten password: the code sent by SMS (PasswordResetFragment), then a new
 * password (NewPasswordFragment), in password_reset_container.
 */
class PasswordResetActivity : AppCompatActivity(), DoneCallback {
    private lateinit var phone: String

    companion object {
        /**
         * Sends a code to the phone ("+95…") and, once it is sent, opens this screen with the phone
         * and the verification id. done(failed) runs on every outcome.
         */
        fun sendCode(context: Context, phone: String, done: (failed: Boolean) -> Unit) {
            val trimmed = phone.trim()
            val number = when {
                trimmed.startsWith("+") -> trimmed
                trimmed.startsWith("09") -> "+95" + trimmed.substring(1)
                else -> "+959$trimmed"
            }
            PhoneAuthProvider.getInstance().verifyPhoneNumber(number, 60, TimeUnit.SECONDS, TaskExecutors.MAIN_THREAD,
                object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
                        done(false)
                        context.startActivity(Intent(context, PasswordResetActivity::class.java)
                            .putExtra("phone", phone).putExtra("token", verificationId))
                    }

                    override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                        done(false)
                    }

                    override fun onVerificationFailed(exception: FirebaseException) {
                        done(true)
                    }
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = PasswordResetView(this)
        setContentView(view.rootView)
        phone = intent.getStringExtra("phone")!!
        // Kotlin reads PasswordResetFragment.Companion as the nested class, not the static field.
        val codeStep = PasswordResetFragment.Companion(null).newInstance(phone, intent.getStringExtra("token")!!)
        codeStep.listener = this
        supportFragmentManager.beginTransaction().replace(R.id.password_reset_container, codeStep).commit()
        view.rootView.post(PasswordResetAnimation(this))
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    /** The code was right: the new password comes next. */
    override fun onDone() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.password_reset_container, NewPasswordFragment.companion.newInstance(phone)).commit()
    }
}
