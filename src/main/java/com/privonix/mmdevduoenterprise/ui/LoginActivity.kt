package com.privonix.mmdevduoenterprise.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiClient
import app.lottery.callbacks.LoginView
import app.lottery.callbacks.LoginContract
import app.lottery.sell.model.BuyerRecord
import app.prefs.AppPrefs
import app.ui.callback.LoginEntryAnimator
import com.privonix.mmdevduoenterprise.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The login screen. LoginView reports sign-in and password-reset requests to this Activity.
 */
class LoginActivity : AppCompatActivity(), LoginContract.LoginListener {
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

    /**
     * Status 1 stores the name, phone and signed-in flag, then checks whether the account is
     * still in force; 2 is a wrong password; anything else an unknown phone.
     */
    override fun onSignIn(phone: String, password: String) {
        ApiClient.INSTANCE.accLoginApi.login(phone, password).enqueue(object : Callback<BuyerRecord> {
            override fun onResponse(call: Call<BuyerRecord>, response: Response<BuyerRecord>) {
                val record = response.body()
                when (record?.status) {
                    1 -> {
                        AppPrefs.editor.putString("UserName", record.name)
                            .putString("Phone", phone)
                            .putBoolean("SignIn", true).commit()
                        openHome(phone)
                    }
                    2 -> showFailure(getString(R.string.wrongpassword))
                    else -> showFailure(getString(R.string.noaccount))
                }
            }

            override fun onFailure(call: Call<BuyerRecord>, t: Throwable) {
                showFailure(getString(R.string.loginfail))
            }
        })
    }

    /** The reset link, with the phone typed: a code is sent to it, then the reset screen opens. */
    override fun onResetPassword(phone: String) {
        PasswordResetActivity.sendCode(this, phone) { failed ->
            loginView.dismissProgress()
            if (failed) loginView.showToast(getString(R.string.invalidph))
        }
    }

    private fun showFailure(message: String) {
        loginView.dismissProgress()
        loginView.showToast(message)
    }

    /** The home screen, told whether the account has expired (any answer but 1). */
    private fun openHome(phone: String) {
        ApiClient.INSTANCE.checkAccIsValidApi.validatePhone(phone).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                loginView.dismissProgress()
                startActivity(Intent(this@LoginActivity, MainActivity::class.java)
                    .putExtra("is_expired", response.body()?.trim() != "1")
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                showFailure(getString(R.string.weak_internet))
            }
        })
    }
}
