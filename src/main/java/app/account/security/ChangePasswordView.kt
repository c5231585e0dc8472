/*
 * Builds the change-password screen and handles its two click actions. The constructor inflates
 * the layout and installs its toolbar in the hosting ChangePasswordActivity. It also reads the
 * phone number from that activity's intent, applies the shared typeface and registers the click
 * listeners. A submit click checks the three password fields and, only if every check passes,
 * passes the phone, the old password and the new password to the listener. A reset click signs out
 * of FirebaseAuth and hands the phone to the listener. showLoading and hideLoading bracket
 * whatever work the listener starts.
 */
package app.account.security

import me.myatminsoe.mdetect.MDetect
import es.dmoral.toasty.Toasty
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.common.FontManager
import app.constants.ViewIds
import com.aunkhtoo.rotateloading.RotateLoading
import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.ChangePasswordActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import kotlin.jvm.internal.Ref
import me.myatminsoe.mdetect.MMEditText

/**
 * The context passed in must be a ChangePasswordActivity, because init casts it to that class to
 * reach the action bar and the intent; any other context throws ClassCastException during
 * construction.
 */
class ChangePasswordView(context: Context): PasswordEntryCallbacks, View.OnClickListener {
    var phone: String
    var context: Context
    /**
     * Stays null until a caller assigns it; while it is null, a valid submit does nothing and a
     * reset click only signs out.
     */
    var listener: PasswordEntryCallbacks.PasswordEntryListener? = null
    /**
     * Inflated with no parent and without attaching, so the caller must place rootView in a window
     * itself.
     */
    @JvmField val rootView = LayoutInflater.from(context).inflate(R.layout.activity_change_password, null, false)
    init {
        this.context = context
        val toolbar = rootView.findViewById<View>(ViewIds.tb_change_password) as Toolbar
        val title = toolbar.findViewById<TextView>(R.id.toolbar_title)
        title.text = this@ChangePasswordView.context.getString(R.string.change_password)
        arrayOf<View>(title).forEach { FontManager.fontUtils.applyTypeface(it, FontManager.typeface) }
        val activity = this@ChangePasswordView.context as ChangePasswordActivity
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setTitle("")
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The "phone" extra is required: if the intent lacks it, the non-null assertion throws
        // NullPointerException during construction.
        phone = (this@ChangePasswordView.context as ChangePasswordActivity).intent.getStringExtra("phone")!!
        arrayOf<View>(rootView.findViewById<Button>(ViewIds.btnChangePassword)).forEach { FontManager.fontUtils.applyTypeface(it, FontManager.typeface) }
        arrayOf<View>(rootView.findViewById<View>(R.id.tvForgotPassword)).forEach { FontManager.fontUtils.applyTypeface(it, FontManager.typeface) }
        arrayOf<View>(rootView.findViewById<View>(R.id.tvResetPass)).forEach { FontManager.fontUtils.applyTypeface(it, FontManager.typeface) }
        // The flag starts false and is held in a mutable reference, so the end-icon listener
        // shares one value that persists across clicks.
        val passToggleBooleanRef = Ref.BooleanRef()
        passToggleBooleanRef.element = (false)
        rootView.findViewById<TextInputLayout>(ViewIds.txtInputNewPassword).setEndIconOnClickListener(PasswordVisibilityClickListener(this, passToggleBooleanRef))
        // The button and the reset link both route to onClick, which tells them apart by view id.
        rootView.findViewById<Button>(ViewIds.btnChangePassword).setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.tvResetPass).setOnClickListener(this)
    }
    override fun showMessage(msg: String) {
        Toasty.error(context, msg, Toast.LENGTH_SHORT, true).show()
    }
    override fun onClick(view: View?) {
        val id = view?.id
        if(id != null && id == R.id.btnChangePassword) {
            val hasOldPassword = rootView.findViewById<MMEditText>(ViewIds.edt_old_password).text.isNotEmpty()
            val hasNewPassword = rootView.findViewById<MMEditText>(ViewIds.edtNewPassword).text.isNotEmpty()
            val confirmText = rootView.findViewById<MMEditText>(ViewIds.edtNewPasswordConfirm).text
            // Checks run in order: all fields filled, then length, then match, and the first
            // failure shows its message and returns false. For example, a new password "abc12" (5
            // characters) gets the weak-password toast even if the confirmation also differs.
            val isValidPass = if(hasOldPassword && hasNewPassword && confirmText.isNotEmpty()) {
                if(rootView.findViewById<MMEditText>(ViewIds.edtNewPassword).text.toString().length >= 6) {
                    if(rootView.findViewById<MMEditText>(ViewIds.edtNewPassword).text.toString()
                                    == confirmText.toString()) {
                        true
                    } else {
                        // A mismatch is shown as an inline error on the confirmation field instead
                        // of a toast.
                        rootView.findViewById<MMEditText>(ViewIds.edtNewPasswordConfirm).error =
                                MDetect.getText(context.getString(R.string.wrongpassword))
                        false
                    }
                } else {
                    Toasty.warning(context, context.getString(R.string.weakpassword), Toast.LENGTH_SHORT, true).show()
                    false
                }
            } else {
                Toasty.warning(context, context.getString(R.string.cantempty), Toast.LENGTH_SHORT, true).show()
                false
            }
            if (isValidPass){
                // The confirmation field's text is sent as the new password; at this point it has
                // matched the new-password field.
                listener?.onAllEntered(
                        phone,
                        rootView.findViewById<MMEditText>(ViewIds.edt_old_password).text.toString()
                            .trim(),
                        rootView.findViewById<MMEditText>(ViewIds.edtNewPasswordConfirm).text.toString()
                            .trim()
                )
            }
        }else if(id != null && id == R.id.tvResetPass) {
            // Sign-out happens before the listener is told, and it happens even when no listener
            // is set.
            FirebaseAuth.getInstance().signOut()
            listener?.onResetRequested(phone)
        }
    }
    /**
     * Exact inverse of showLoading: hides and stops the spinner overlay, then re-enables every
     * input and clickable view.
     */
    override fun hideLoading() {
        rootView.findViewById<RelativeLayout>(ViewIds.loading_layout_change_password).visibility = View.GONE
        rootView.findViewById<RotateLoading>(ViewIds.rl_change_password).stop()
        rootView.findViewById<MMEditText>(ViewIds.edt_old_password).isEnabled = true
        rootView.findViewById<MMEditText>(ViewIds.edtNewPassword).isEnabled = true
        rootView.findViewById<MMEditText>(ViewIds.edtNewPasswordConfirm).isEnabled = true
        rootView.findViewById<Button>(ViewIds.btnChangePassword).isEnabled = true
        rootView.findViewById<TextView>(R.id.tvResetPass).isEnabled = true
    }
    /**
     * Disables all three fields, the button and the reset link, so no second submit or reset can
     * start while the overlay is shown.
     */
    override fun showLoading() {
        rootView.findViewById<RelativeLayout>(ViewIds.loading_layout_change_password).visibility = View.VISIBLE
        rootView.findViewById<RotateLoading>(ViewIds.rl_change_password).start()
        rootView.findViewById<MMEditText>(ViewIds.edt_old_password).isEnabled = false
        rootView.findViewById<MMEditText>(ViewIds.edtNewPassword).isEnabled = false
        rootView.findViewById<MMEditText>(ViewIds.edtNewPasswordConfirm).isEnabled = false
        rootView.findViewById<Button>(ViewIds.btnChangePassword).isEnabled = false
        rootView.findViewById<TextView>(R.id.tvResetPass).isEnabled = false
    }
}
