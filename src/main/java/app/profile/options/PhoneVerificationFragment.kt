/*
 * Creates a ChangePhoneView as its layout and listens to it, then moves the flow on from the
 * verification callbacks. A sent code replaces the contents of change_phone_container with an OTP
 * fragment built from both phones and the verification id. A failure ends the loading and shows an
 * error toast.
 */
package app.profile.options

import es.dmoral.toasty.Toasty
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.changephone.ChangePhoneContract
import app.changephone.ChangePhoneView
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.privonix.mmdevduoenterprise.R

/**
 * Step 1 of the phone change: the new phone (ChangePhoneView sends a code to it); once the code
 * is sent, ChangePhoneOtpFragment takes its place.
 */
class PhoneVerificationFragment : Fragment(), ChangePhoneContract.ChangePhoneListener {
    var changePhoneView: ChangePhoneContract.ChangePhone? = null
    var newPhone: String? = null
    var oldPhone: String? = null

    val authCallback = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
            // Both oldPhone and newPhone must be set by now, or the !! assertions throw.
            parentFragmentManager.beginTransaction().replace(R.id.change_phone_container,
                ChangePhoneOtpFragment.newInstance(oldPhone!!, newPhone!!, verificationId)).commit()
        }

        // Automatic verification is ignored, so only onCodeSent moves the flow on.
        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
        }

        override fun onVerificationFailed(exception: FirebaseException) {
            changePhoneView?.hideLoading()
            Toasty.error(requireContext(), getString(R.string.invalidph), Toast.LENGTH_SHORT, true).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ChangePhoneView(requireActivity())
        view.listener = this
        // Kept so the failure callback can hide the loading.
        changePhoneView = view
        return view.rootView
    }
}
