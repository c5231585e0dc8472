/*
 * Signs up a new seller. SignUpView hands over a filled-in account through onVerified. That method
 * keeps the account in mUser, shows progress and asks the server through AccountCheckCallback
 * whether the phone is free. Phone verification reports through authCallback: onCodeSent stores
 * the verification id and opens the code dialog, and onOtpEntered turns the typed code into a
 * credential. signIn signs in with Firebase. On success, createAccount makes the server account,
 * saves the seller in AppPrefs and opens MainActivity on a fresh task. Every failure hides the
 * progress and shows an error in the view.
 */
package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiClient
import app.constants.ViewIds
import app.lottery.model.UserAccount
import app.prefs.AppPrefs
import app.signup.view.OtpContract
import app.signup.view.SignUpView
import app.ui.callback.AccountCheckCallback
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.privonix.mmdevduoenterprise.R
import me.myatminsoe.mdetect.MMEditText
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sign-up of a new seller, started from the login screen with the phone typed there. The form
 * (SignUpView) hands a checked account to onVerified; the server checks that the phone has no
 * account yet (AccountCheckCallback), a code is sent to it, and the typed code signs in before the
 * account is made.
 */
class SignUpActivity : AppCompatActivity(), OtpContract.Callback {
    /**
     * Set by onVerified. signIn dereferences it with `!!`, so sign-in has to come after
     * onVerified.
     */
    @JvmField var mUser: UserAccount? = null
    @JvmField var signUpUIListener: SignUpView? = null
    /**
     * Written by onCodeSent. onOtpEntered builds its credential from it, so a code typed before
     * onCodeSent has nothing to match.
     */
    private var verificationId = ""

    /**
     * Public so that whatever starts phone verification can pass it in. Every callback reports to
     * the view through signUpUIListener.
     */
    @JvmField val authCallback = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        override fun onCodeSent(id: String, token: PhoneAuthProvider.ForceResendingToken) {
            verificationId = id
            signUpUIListener?.hideProgress()
            signUpUIListener?.showOtpDialog()
        }

        // Firebase can verify without a typed code. This goes straight to sign-in, skipping the
        // code dialog.
        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            signIn(credential)
        }

        override fun onVerificationFailed(exception: FirebaseException) {
            signUpUIListener?.hideProgress()
            signUpUIListener?.showError(getString(R.string.failtoopenacc))
        }
    }

    companion object {
        @JvmStatic
        fun startSignUp(context: Context, phone: String) {
            context.startActivity(Intent(context, SignUpActivity::class.java).putExtra("phone", phone))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SignUpView hands itself over through setSignUpUIListener.
        SignUpView(this)
        // SignUpView must have called setSignUpUIListener in its constructor; otherwise this `!!`
        // throws.
        val view = signUpUIListener!!
        view.listener = this
        // Fills in the phone passed by startSignUp from the login screen.
        view.rootView.findViewById<MMEditText>(ViewIds.edtPhone).setText(intent.getStringExtra("phone"))
        setContentView(view.rootView)
    }

    fun setSignUpUIListener(view: SignUpView) {
        signUpUIListener = view
    }

    override fun onVerified(data: UserAccount) {
        mUser = data
        signUpUIListener?.showProgress()
        // Only the phone is checked here. The account itself is kept in mUser for createAccount.
        ApiClient.INSTANCE.checkAccApi.checkAccount(data.phone).enqueue(AccountCheckCallback(this))
    }

    override fun onCancel() {
        finish()
    }

    override fun onOtpEntered(otp: String) {
        // The credential pairs the stored verification id with the typed code. A wrong code is
        // caught in signIn.
        signIn(PhoneAuthProvider.getCredential(verificationId, otp))
    }

    private fun signIn(credential: PhoneAuthCredential) {
        signUpUIListener?.showProgress()
        // An invalid-credentials exception shows the wrong-code message. Any other failure shows
        // the generic sign-up error.
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                createAccount(mUser!!)
            } else {
                signUpUIListener?.hideProgress()
                signUpUIListener?.showError(getString(
                    if (task.exception is FirebaseAuthInvalidCredentialsException) R.string.wrongcode else R.string.failtoopenacc))
            }
        }
    }

    /** 1 opens the home screen signed in; anything else means the phone was taken meanwhile. */
    private fun createAccount(user: UserAccount) {
        ApiClient.INSTANCE.createAccApi.createAccount(user.name, user.phone, user.location, user.password)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    signUpUIListener?.hideProgress()
                    // The body is trimmed first, so "1\n" passes. A null body or any other text
                    // shows the already-exists error and keeps the form open.
                    if (response.body()?.trim() != "1") {
                        signUpUIListener?.showError(getString(R.string.accaleradyexists))
                        return
                    }
                    signUpUIListener?.dismissDialog()
                    // commit writes synchronously, so the name, the phone the list screens send to
                    // the server, and the SignIn flag are stored before MainActivity starts.
                    AppPrefs.editor.putString("UserName", user.name).putString("Phone", user.phone)
                        .putBoolean("SignIn", true).commit()
                    // NEW_TASK together with CLEAR_TASK drops this screen and the login screen, so
                    // Back cannot return to them.
                    startActivity(Intent(this@SignUpActivity, MainActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    signUpUIListener?.hideProgress()
                    signUpUIListener?.showError(getString(R.string.failtoopenacc))
                }
            })
    }
}
