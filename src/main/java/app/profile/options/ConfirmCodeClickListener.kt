/*
 * Handles taps on the continue button. A trimmed entry of exactly six characters goes to
 * ChangePhoneOtpFragment.verifyCode, and any other length shows an impossible-code error toast.
 */
package app.profile.options

import es.dmoral.toasty.Toasty
import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.constants.ViewIds
import com.privonix.mmdevduoenterprise.R

class ConfirmCodeClickListener(
    private val fragment: ChangePhoneOtpFragment,
    private val rootView: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The length is checked after trimming, so spaces don't count toward the six.
        if (rootView.findViewById<EditText>(ViewIds.edt_confirm_change_phone).run {
                text.toString().trim().length
            } == 6)
            // The field is read and trimmed a second time, so verifyCode receives exactly the text
            // that passed the check. For example, " 123456 " arrives as "123456".
            fragment.apply {
                ChangePhoneOtpFragment.verifyCode(
                    this,
                    rootView.findViewById<EditText>(ViewIds.edt_confirm_change_phone).text.toString()
                        .trim()
                )

            } else
            Toasty.error(
                fragment.context!!,
                fragment.getString(R.string.impossible_code),
                Toast.LENGTH_SHORT,
                true
            ).show()
    }
}
