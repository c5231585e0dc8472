package com.privonix.mmdevduoenterprise.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.lottery.callbacks.LoginView
import app.lottery.callbacks.ResultListeners
import app.ui.callback.LoginEntryAnimator

/**
 * The login screen. LoginView reports sign-in and password-reset requests to this Activity.
 */
class LoginActivity : AppCompatActivity(), ResultListeners.ResultListener {
    private lateinit var loginView: LoginView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LoginView hands itself over through setLoginController.
        LoginView(this)
        setContentView(loginView.rootView)
        loginView.listener = this
        loginView.rootView.post(LoginEntryAnimator(this))
    }

    fun setLoginController(view: LoginView) {
        loginView = view
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    override fun onResultChanged(resultNum: String, resultTime: String) {
    }

    override fun onResultError(message: String) {
    }
}
