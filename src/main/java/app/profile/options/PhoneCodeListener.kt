package app.profile.options

import es.dmoral.toasty.Toasty
import android.widget.Toast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.privonix.mmdevduoenterprise.R

/**
 * The sign-in with the typed code: success asks the server for the phone change; a wrong code
 * ends the loading and says so.
 */
class PhoneCodeListener(private val fragment: ChangePhoneOtpFragment) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            fragment.requestPhoneChange()
            return
        }
        fragment.setLoading(false)
        if (task.exception is FirebaseAuthInvalidCredentialsException) {
            Toasty.error(fragment.requireContext(), fragment.getString(R.string.wrongcode), Toast.LENGTH_SHORT, true).show()
        }
    }
}
