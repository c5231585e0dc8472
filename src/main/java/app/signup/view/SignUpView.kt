/*
 * Drives the sign-up screen: it inflates the form, checks the fields when the sign-up button is
 * pressed, and passes a UserAccount to the callback's onVerified only when every check passes; the
 * back icon calls onCancel instead. The context must be a SignUpActivity, because the constructor
 * registers this view with it and the location card uses its fragment manager. The location card
 * opens a region picker whose choice is written into the location field that validation reads.
 * Progress, toasts and the phone-code dialog are shown through the ProgressMessageView and
 * OtpContract methods; showProgress must run before hideProgress, and showOtpDialog before
 * getOtpInput.
 */
package app.signup.view

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import com.privonix.mmdevduoenterprise.R
import app.constants.ViewIds
import app.common.FontManager
import app.lottery.model.UserAccount
import app.ui.base.ProgressMessageView
import app.regions.picker.ui.RegionPickerDialogFragment
import app.regions.picker.ui.TownshipPickListener
import com.privonix.mmdevduoenterprise.ui.SignUpActivity
import com.google.android.material.textfield.TextInputLayout
import app.ui.dialog.CountdownDialog
import kotlin.jvm.internal.Ref
import me.myatminsoe.mdetect.MMEditText
import me.myatminsoe.mdetect.MMTextView
import es.dmoral.toasty.Toasty
import me.myatminsoe.mdetect.MDetect

class SignUpView(context: Context) : OtpContract, View.OnClickListener, ProgressMessageView {

    /**
     * Assigned only in showProgress; calling hideProgress before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: CountdownDialog
    @JvmField var mContext: Context = context
    @JvmField var rootView = LayoutInflater.from(context).inflate(R.layout.activity_sign_up, null, false)
    @JvmField var listener: OtpContract.Callback? = null
    var alertDialog: AlertDialog? = null
    /**
     * Assigned anew by each showOtpDialog call, so getOtpInput reads whichever field is current.
     */
    lateinit var edtOTP: EditText

    companion object {
        @JvmStatic
        fun getOtpInput(view: SignUpView): EditText = view.edtOTP
    }

    init {
        arrayOf<View>(rootView.findViewById(ViewIds.tvSignUp)).forEach {
            FontManager.fontUtils.applyTypeface(it, FontManager.typeface)
        }

        arrayOf<View>(rootView.findViewById( ViewIds.btnSignUp)).forEach {
            FontManager.fontUtils.applyTypeface(it, FontManager.typeface)
        }
        rootView.findViewById<ImageView>(ViewIds.ivBack).setOnClickListener(this)
        rootView.findViewById<Button>(ViewIds.btnSignUp).setOnClickListener(this)
        rootView.findViewById<CardView>(ViewIds.cardLocation).setOnClickListener(this)
        (mContext as SignUpActivity).setSignUpUIListener(this)

        // shared flag toggled by the end-icon listener
        val passwordVisible = Ref.BooleanRef()
        // PasswordToggleListener holds this Ref object, so the state it keeps survives between
        // clicks on the end icon; it starts false.
        passwordVisible.element = false
        rootView.findViewById<TextInputLayout>(ViewIds.txtInputPassword).setEndIconOnClickListener(
            PasswordToggleListener(this, passwordVisible)
        )
    }

    override fun showSuccess(string: String) {
        Toasty.success(mContext, string, Toast.LENGTH_SHORT, true).show()
    }

    override fun showError(string: String) {
        Toasty.warning(mContext, string, Toast.LENGTH_SHORT, true).show()
    }

    /**
     * Each call builds a new dialog and replaces progressDialog, so hideProgress acts only on the
     * most recent one.
     */
    override fun showProgress() {
        progressDialog = CountdownDialog.CountdownDialogBuilder(mContext).apply {
            direction = 100
            activeColor = Color.WHITE
            label = mContext.getString(R.string.loading)
            margin = 15
            countSize = 28f
            sizeRatio = 0.35f
            setTypeface(FontManager.typeface)
            ringColor = Color.LTGRAY
        }.build()
        // Because it is not cancelable, the user cannot dismiss it with back; only hideProgress
        // closes it.
        progressDialog.setCancelable(false)
        if(!progressDialog.isShowing) {
            progressDialog.show()
        }
        Log.e("Trace","Onshowprogressdialog")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> listener?.onCancel()
            R.id.btnSignUp -> {
                // Shop name and location pass through MDetect.toUnicode, while the phone and both
                // passwords are taken as typed.
                val account = UserAccount(
                        MDetect.toUnicode(rootView.findViewById<MMEditText>(ViewIds.edtShopName).text.toString()),
                        rootView.findViewById<MMEditText>(ViewIds.edtPhone).text.toString(),
                        MDetect.toUnicode(rootView.findViewById<MMTextView>(ViewIds.tvLocation).text.toString()),
                        rootView.findViewById<MMEditText>(ViewIds.edtPassword).text.toString(),
                        rootView.findViewById<MMEditText>(ViewIds.edtPasswordConfirm).text.toString())
                val phone = account.phone
                val admin = account.name
                val location = account.location
                val password = account.password
                val confirmPassword = account.passwordConfirm
                // The first matching branch decides, so only one kind of error shows per press.
                // Example: with all fields filled, phone "0912345" (7 characters) and password
                // "abc", the press stops at the phone length check, and the password is not
                // checked until the phone has at least 10 characters.
                val isVerified = when {
                    // A location still equal to the enterlocation string means no township was
                    // picked yet. This branch flags every empty field at once rather than only the
                    // first.
                    phone.isEmpty() || admin.isEmpty() || location == mContext.getString(R.string.enterlocation) || password.isEmpty() || confirmPassword.isEmpty() -> {
                        run { if (phone.isEmpty()) rootView.findViewById<MMEditText>(ViewIds.edtPhone).setError(MDetect.getText(mContext.getString(R.string.cantempty)))
                            if (admin.isEmpty()) rootView.findViewById<MMEditText>(ViewIds.edtShopName).setError(MDetect.getText(mContext.getString(R.string.cantempty)))
                            if (location == mContext.getString(R.string.enterlocation)) Toasty.warning(mContext, mContext.getString(R.string.chooselocationpls),Toast.LENGTH_SHORT,true).show()
                            if (password.isEmpty())
                                Toasty.warning(mContext, mContext.getString(R.string.cantempty), Toast.LENGTH_SHORT, true).show()
                            if (confirmPassword.isEmpty()) rootView.findViewById<MMEditText>(ViewIds.edtPasswordConfirm).setError(MDetect.getText(mContext.getString(R.string.cantempty))) }
                        false
                    }
                    (phone.length < 10) -> {
                        run { rootView.findViewById<MMEditText>(ViewIds.edtPhone).setError(MDetect.getText(mContext.getString(R.string.invalidph))) }
                        false }
                    // Only length is checked: "abcde" (5 characters) fails and "abcdef" passes,
                    // with no rule on the kind of characters.
                    password.length < 6 -> {
                        run { Toasty.warning(mContext, mContext.getString(R.string.weakpassword), Toast.LENGTH_SHORT, true).show() }
                        false
                    }
                    // This branch is reached only when the lengths are valid, so a mismatch is
                    // reported on the confirm field alone.
                    password != confirmPassword -> {
                        run { rootView.findViewById<MMEditText>(ViewIds.edtPasswordConfirm).setError(MDetect.getText(mContext.getString(R.string.wrongpassword))) }
                        false
                    }
                    else->{
                        true
                    }
                }
                if (isVerified) {
                    listener?.onVerified(account)
                }
            }
            R.id.cardLocation -> {
                // A new picker is made on every click, and it is shown only when the fragment
                // manager holds no fragment under its tag.
                val locationPicker = RegionPickerDialogFragment.factory.newInstance()
                locationPicker.setCancelable(false)
                val fragmentManager = (mContext as SignUpActivity).supportFragmentManager
                val isShowing = fragmentManager.findFragmentByTag(locationPicker.tag) != null
                if (!isShowing) {
                    locationPicker.show(fragmentManager, locationPicker.tag)
                }
                // This is set after show. The chosen text replaces the placeholder in tvLocation,
                // which is what lets the location check in validation pass.
                locationPicker.townshipListener = object : TownshipPickListener {
                    override fun onTownshipPicked(region: String, township: String) {
                        rootView.findViewById<MMTextView>(ViewIds.tvLocation).setMMText("$region၊ $township")
                        rootView.findViewById<MMTextView>(ViewIds.tvLocation).setTextColor(mContext.resources.getColor(R.color.textDarkPrimary))
                    }
                }
            }
        }
    }
    /** The code-entry dialog: the code typed into edtOTP is checked by OtpSubmitListener. */
    fun showOtpDialog() {
        // Each dialog gets a fresh number-only field, so an earlier code is not carried over.
        edtOTP = EditText(mContext).apply { inputType = InputType.TYPE_CLASS_NUMBER }
        // The title shows the phone as raw text from the form at the moment the dialog opens.
        val phone = rootView.findViewById<MMEditText>(ViewIds.edtPhone).text
        alertDialog = AlertDialog.Builder(mContext).setTitle("${mContext.getString(R.string.to_confirm_phone)} $phone")
            .setView(edtOTP).setPositiveButton(R.string.toconfirm, null).create()
        alertDialog!!.show()
        // Set after show, so a wrong code leaves the dialog open.
        alertDialog!!.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(OtpSubmitListener(this))
    }

    fun dismissDialog() {
        // Does nothing when no code dialog was ever shown or when it is already closed.
        if(alertDialog != null) {
            if(alertDialog!!.isShowing) {
                alertDialog!!.dismiss()
            }
        }
    }

    override fun hideProgress() {
        // It dismisses only if the dialog is showing, so calling it twice is harmless, but
        // showProgress must still have run once.
        if(progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }
}
