/*
 * Provides the login screen: it inflates the login layout, sets the shared typeface on its labels
 * and buttons, and handles clicks on sign in, sign up and password reset. Each click checks the
 * phone and password fields and network connectivity, then either shows a warning toast or hands
 * the request to the listener after showing a countdown progress dialog. The hosting LoginActivity
 * gets this object through setLoginController and is expected to call dismissProgress or showToast
 * when a request finishes. The dialog exists only after showProgress has run, so dismissProgress
 * must come after it.
 */
package app.lottery.callbacks

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import app.common.AppContextHolder
import app.common.FontManager
import app.constants.ViewIds
import app.ui.base.ToastProgressView
import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.LoginActivity
import com.privonix.mmdevduoenterprise.ui.SignUpActivity
import app.ui.dialog.CountdownDialog
import me.myatminsoe.mdetect.MMEditText
import es.dmoral.toasty.Toasty

class LoginView(context: Context) : LoginContract, View.OnClickListener, ToastProgressView{

    /**
     * When null, sign-in and reset clicks still validate and show the progress dialog, but no
     * request is sent.
     */
    var listener: LoginContract.LoginListener? = null
    /**
     * Inflated with no parent and not attached, so whoever hosts this view has to place rootView
     * on screen.
     */
    val rootView: View = LayoutInflater.from(context).inflate(R.layout.activity_login, null, false)
    override var mContext: Context = context
    /**
     * Reading this before showProgress has run throws UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: CountdownDialog



    /**
     * The context must be a LoginActivity, or the cast that registers this controller with the
     * activity throws ClassCastException.
     */
    init {
        FontManager.fontUtils.applyTypeface((rootView.findViewById<TextView>(ViewIds.tvLoginToUrAcc)), FontManager.typeface)
        FontManager.fontUtils.applyTypeface((rootView.findViewById<TextView>(ViewIds.tvForgotPassword)), FontManager.typeface)
        FontManager.fontUtils.applyTypeface((rootView.findViewById<TextView>(ViewIds.tvResetPass)), FontManager.typeface)
        FontManager.fontUtils.applyTypeface((rootView.findViewById<TextView>(ViewIds.tvOr)), FontManager.typeface)
        FontManager.fontUtils.applyTypeface((rootView.findViewById<Button>(ViewIds.btnSignIn)), FontManager.typeface)
        FontManager.fontUtils.applyTypeface((rootView.findViewById<Button>(ViewIds.btnSignup)), FontManager.typeface)

        rootView.findViewById<Button>(ViewIds.btnSignIn).setOnClickListener(this)
        rootView.findViewById<Button>(ViewIds.btnSignup).setOnClickListener(this)
        rootView.findViewById<TextView>(ViewIds.tvResetPass).setOnClickListener(this)

        (mContext as LoginActivity).setLoginController(this)
    }


    override fun showToast(string: String) {
        Toasty.error(mContext,string, Toast.LENGTH_SHORT, true).show()
    }

    /**
     * Each call builds a new dialog and overwrites progressDialog, which dismissProgress later
     * closes.
     */
    fun showProgress(label: String) {
        val builder = CountdownDialog.CountdownDialogBuilder(mContext)
        builder.direction = 100
        builder.activeColor = Color.WHITE
        builder.label = label
        builder.margin = 15
        builder.countSize = 28f
        builder.sizeRatio = 0.35f
        builder.setTypeface(FontManager.typeface)
        builder.ringColor = Color.LTGRAY
        progressDialog = builder.build()
        // The user cannot close it by back press or outside touch, so only dismissProgress closes
        // it.
        progressDialog.setCancelable(false)
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    override fun dismissProgress() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSignIn -> {
                val phone = rootView.findViewById<MMEditText>(ViewIds.edtPh).text.toString()
                val password = rootView.findViewById<MMEditText>(ViewIds.edtPwd).text.toString()
                // The phone needs at least 10 characters and the password at least 6; for example
                // "0912345678" with "abc123" passes, while a 9-character phone shows the cantempty
                // warning.
                if (phone.isNotEmpty()&&password.isNotEmpty()&&phone.length>=10&&password.length>=6){
                    // The application context from AppContextHolder is used for the service
                    // lookup, and cm!! throws if the service is unavailable.
                    val cm = AppContextHolder.mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    val netInfo = cm!!.activeNetworkInfo
                    if (netInfo != null && netInfo.isConnected) {
                        // The progress dialog is shown before the listener is called, so the
                        // result callback is what must dismiss it.
                        showProgress(mContext.getString(R.string.entering))
                        listener?.onSignIn(phone,password)
                    }else{
                        Toasty.warning(mContext,mContext.getString(R.string.nointernet), Toast.LENGTH_SHORT, true).show()
                    }
                }else{
                    Toasty.warning(mContext,mContext.getString(R.string.cantempty), Toast.LENGTH_SHORT, true).show()
                }
            }

            R.id.btnSignup -> {
                val cm = AppContextHolder.mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val netInfo = cm!!.activeNetworkInfo
                if (netInfo != null && netInfo.isConnected) {
                    // The phone text is passed on without length checks, and may be empty.
                    SignUpActivity.startSignUp(mContext,rootView.findViewById<MMEditText>(ViewIds.edtPh).text.toString())
                }else{
                    Toasty.warning(mContext,mContext.getString(R.string.nointernet),Toast.LENGTH_SHORT, true).show()
                }
            }


            R.id.tvResetPass -> {
                val edtPhone = rootView.findViewById<MMEditText>(ViewIds.edtPh)
                // Empty text or fewer than 10 characters makes the phone unusable; for example
                // "091234567" (9 characters) shows the fill_forgot_ph_first warning.
                val isOkPhone = when {
                    TextUtils.isEmpty(edtPhone.text) -> {
                        false
                    }
                    ((edtPhone.text )?.length!!<10)-> {
                        false
                    }
                    else -> {
                        true
                    }
                }
                if (!isOkPhone){
                    Toasty.warning(mContext,mContext.getString(R.string.fill_forgot_ph_first),Toast.LENGTH_SHORT, true).show()
                }else{
                    val cm = AppContextHolder.mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    val netInfo = cm!!.activeNetworkInfo
                    if (netInfo != null && netInfo.isConnected) {
                        showProgress(mContext.getString(R.string.waitamin))
                        // The reset request goes through onResetPassword and carries only the phone
                        // text.
                        listener?.onResetPassword(edtPhone.text.toString())
                    }else{
                        Toasty.warning(mContext,mContext.getString(R.string.nointernet),Toast.LENGTH_SHORT,true).show()
                    }
                }

            }


        }
    }


}
