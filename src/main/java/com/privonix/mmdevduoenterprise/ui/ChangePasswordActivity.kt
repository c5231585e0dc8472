/*
 * Hosts ChangePasswordView and turns its two requests into calls. A full entry goes through
 * sendEdit to updatePassword: the view's loading is shown first and hideLoading is handed in, so
 * it ends on every answer. A reset request goes through PasswordResetActivity.sendCode, which
 * opens the reset screen itself once the code is sent; here only the loading ends and, on failure,
 * a message shows.
 */
package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.account.security.ChangePasswordView
import app.account.security.PasswordEntryCallbacks
import app.api.ApiClient
import com.privonix.mmdevduoenterprise.R

/**
 * Changing the password with the old one; the reset link sends a code and opens the password
 * reset instead.
 */
class ChangePasswordActivity : AppCompatActivity(), PasswordEntryCallbacks.PasswordEntryListener {
    private lateinit var view: ChangePasswordView

    companion object launcher {
        fun start(context: Context, phone: String) {
            context.startActivity(Intent(context, ChangePasswordActivity::class.java).putExtra("phone", phone))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view = ChangePasswordView(this)
        // The view reaches onAllEntered and onResetRequested only through this listener, so it is
        // set before the content is shown.
        view.listener = this
        setContentView(view.rootView)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** ChangePasswordView hands over the phone, the old password and the new one. */
    override fun onAllEntered(phone: String, oldPassword: String, newPassword: String) {
        view.showLoading()
        // A body of 1 closes this screen after the success_to_reset_pass message; any other answer
        // leaves it open for another try.
        sendEdit(ApiClient.INSTANCE.editAccDataApi.updatePassword(phone, oldPassword, newPassword), view::showMessage, view::hideLoading,
            R.string.success_to_reset_pass, R.string.fail_to_change_pass)
    }

    override fun onResetRequested(phone: String) {
        view.showLoading()
        PasswordResetActivity.sendCode(this, phone) { failed ->
            view.hideLoading()
            // Success needs nothing here, since sendCode has already started the reset screen.
            if (failed) view.showMessage(getString(R.string.invalidph))
        }
    }
}
