/*
 * Builds the phone-change screen from its layout and wires its input field and submit button. The
 * field starts with the current number from the activity's intent. The button is enabled only when
 * the typed text is non-empty, differs from that number and has at least 10 characters. Clicking
 * it signs out of Firebase, hands the old and new numbers to the listener fragment, and shows a
 * loading state on the fragment's view. It then normalizes the number and starts Firebase phone
 * verification with the fragment's callback. hideLoading reverses that loading state.
 */
package app.changephone

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import app.common.FontManager
import app.profile.options.PhoneVerificationFragment
import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.ChangePhoneActivity
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import kotlinx.android.synthetic.main.fragment_change_phone_frag1.view.*
import java.util.concurrent.TimeUnit

class ChangePhoneView(var context: Context) : ChangePhoneContract.ChangePhone {

    val rootView: View = LayoutInflater.from(context).inflate(R.layout.fragment_change_phone_frag1, null, false)

    var listener: ChangePhoneContract.ChangePhoneListener? = null

    init {
        // The context must be a ChangePhoneActivity or this cast throws; if the "phone" extra is
        // absent, getStringExtra yields null and no typed text compares equal to it.
        val currentPhone = (context as ChangePhoneActivity).intent.getStringExtra("phone")

        FontManager.fontUtils.applyTypeface(
            rootView.btnChangePhone,
            FontManager.typeface
        )

        rootView.edtChangePhone.setMMText(currentPhone)
        // Submit starts disabled because the field holds the unchanged current number.
        setSubmitEnabled(false)

        rootView.edtChangePhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // For example, "091234567" has 9 characters and keeps submit disabled, while
                // "0912345678" enables it unless it equals the current number.
                if(s.toString().isNotEmpty() && rootView.edtChangePhone.mmText.toString() != currentPhone && rootView.edtChangePhone.mmText.toString().length >= 10) {
                    setSubmitEnabled(true)
                } else {
                    setSubmitEnabled(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        rootView.btnChangePhone.setOnClickListener {
            FirebaseAuth.getInstance().signOut()
            listener?.let { changePhoneListener ->
                val newPhone = rootView.edtChangePhone.text.toString()
                // The listener must be a PhoneVerificationFragment or this cast throws a
                // ClassCastException.
                val fragment = changePhoneListener as PhoneVerificationFragment
                fragment.newPhone = newPhone
                fragment.oldPhone = currentPhone
                // The loading state is applied only when the fragment holds a view; hideLoading
                // re-enables the field and button afterwards.
                val changePhoneView = fragment.changePhoneView
                if (changePhoneView != null) {
                    val view = changePhoneView as ChangePhoneView
                    view.rootView.loading_layout_change_phone1.visibility = View.VISIBLE
                    view.rootView.rl_change_phone.start()
                    view.rootView.edtChangePhone.isEnabled = false
                    view.rootView.btnChangePhone.isEnabled = false
                }
                // Convert a local number to the +95 international format
                var formattedPhone = newPhone.trim()
                if (!formattedPhone.startsWith("+")) {
                    // "0912345678" drops its leading 0 to give "+95912345678", while "912345678"
                    // gets "+959" prepended to give "+959912345678"; text already starting with
                    // "+" passes through unchanged.
                    formattedPhone = if (formattedPhone.startsWith("09")) {
                        "+95" + formattedPhone.substring(1)
                    } else {
                        "+959" + formattedPhone
                    }
                }
                // Uses a 60-second timeout and runs the callbacks on the main thread; results go
                // only to the fragment's authCallback.
                PhoneAuthProvider.getInstance().verifyPhoneNumber(
                    formattedPhone, 60L, TimeUnit.SECONDS, TaskExecutors.MAIN_THREAD, fragment.authCallback)
            }
        }
    }

    override fun hideLoading() {
        rootView.loading_layout_change_phone1.visibility = View.GONE
        rootView.rl_change_phone.stop()
        rootView.edtChangePhone.isEnabled = true
        rootView.btnChangePhone.isEnabled = true
    }

    /**
     * Enabled state, clickability and background are set together so the button's look always
     * matches whether it responds.
     */
    fun setSubmitEnabled(enable: Boolean) {
        rootView.btnChangePhone.isEnabled = enable
        rootView.btnChangePhone.isClickable = enable
        rootView.btnChangePhone.setBackgroundResource(
            if (enable) R.drawable.btn_solid_bg
            else R.drawable.btn_disabled_bg
        )

    }
}
