/*
 * Collects a six-character SMS code to confirm a new phone number, then records the change with
 * the server. newInstance packs the old phone, new phone and token into arguments, and
 * onViewCreated reads them back into fields and wires the continue button to
 * ConfirmCodeClickListener. That listener calls verifyCode, which builds a PhoneAuthProvider
 * credential from the token and code and signs in through FirebaseAuth, handing the outcome to
 * PhoneCodeListener. requestPhoneChange posts both numbers to the server, saves the new phone on
 * success and finishes the host activity. setLoading locks the input while work is in flight, and
 * the resumed flag decides whether a late reply may show feedback.
 */
package app.profile.options

import es.dmoral.toasty.Toasty
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.api.ApiClient
import app.api.ServerReplies
import app.constants.ViewIds
import app.common.FontManager
import app.prefs.AppPrefs
import com.aunkhtoo.rotateloading.RotateLoading
import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.ChangePhoneActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePhoneOtpFragment : Fragment() {
    /**
     * These three fields stay null until onViewCreated copies them from the arguments, and later
     * code dereferences them with !!.
     */
    var oldPhone: String? = null
    var phone: String? = null
    var token: String? = null

    /**
     * Assigned in onCreate, so verifyCode throws UninitializedPropertyAccessException if it runs
     * before the fragment is created.
     */
    private lateinit var auth: FirebaseAuth
    /**
     * Set to false in onPause and back to true in onResume. Network callbacks only tell the user
     * and leave the screen while it is true.
     */
    private var resumed = true

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    /**
     * Every lookup is a safe call on the fragment's view, so after the view is destroyed this does
     * nothing. Disabling the field and the button while loading stops a second submission during a
     * pending request.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            this.view?.findViewById<RelativeLayout>(ViewIds.loading_layout_change_phone2)?.visibility =
                View.VISIBLE
            this.view?.findViewById<RotateLoading>(ViewIds.rl_change_phone2)?.start()
            this.view?.findViewById<EditText>(ViewIds.edt_confirm_change_phone)?.isEnabled = false
            this.view?.findViewById<Button>(ViewIds.btnContinueCP)?.isEnabled = false
        } else {
            this.view?.findViewById<RelativeLayout>(ViewIds.loading_layout_change_phone2)?.visibility =
                View.GONE
            this.view?.findViewById<RotateLoading>(ViewIds.rl_change_phone2)?.stop()
            this.view?.findViewById<EditText>(ViewIds.edt_confirm_change_phone)?.isEnabled = true
            this.view?.findViewById<Button>(ViewIds.btnContinueCP)?.isEnabled = true
        }
    }

    companion object {
        /**
         * The keys "old_ph", "phone" and "token" must match the ones onViewCreated reads, or that
         * method throws on the missing value.
         */
        fun newInstance(oldPhone: String, phone: String, token: String): ChangePhoneOtpFragment {
            val fragment = ChangePhoneOtpFragment()
            val args = Bundle()
            args.putString("old_ph", oldPhone)
            args.putString("phone", phone)
            args.putString("token", token)
            fragment.arguments = args
            return fragment
        }

        /**
         * The token from the arguments is the verification id passed to getCredential. Loading is
         * switched on here, and nothing in this method switches it off again.
         */
        fun verifyCode(fragment: ChangePhoneOtpFragment, code: String) {
            fragment.setLoading(true)
            val credential = PhoneAuthProvider.getCredential(fragment.token!!, code)
            fragment.auth.signInWithCredential(credential)
                .addOnCompleteListener(PhoneCodeListener(fragment))
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        // The !! throws NullPointerException if the fragment was created without the arguments
        // that newInstance supplies.
        oldPhone = arguments?.getString("old_ph")!!
        phone = arguments?.getString("phone")!!
        token = arguments?.getString("token")!!

        // Shows the number in international form with the +95 country code
        v.findViewById<TextView>(ViewIds.tvEnterChangePhone).text =
            getString(R.string.to_confirm_phone) + phone!!.trim().toString().let {
                // Worked example: "0912345678" drops its leading 0 and becomes "+95912345678".
                // "12345678" gets "+959" in front and becomes "+95912345678". A number already
                // starting with "+" is kept as it is.
                if (it.startsWith("+")) it else {
                    val b = if (it.startsWith("09")) "+95".run {
                        StringBuilder(this).append(it.substring(1))
                    } else "+959".run {
                        StringBuilder(this).append(it)
                    }
                    b.toString()
                }
            } + getString(R.string.postfixresetotp)

        arrayOf(
            v.findViewById<TextView>(ViewIds.tvEnterChangePhone)
        ).forEach {
            FontManager.fontUtils.applyTypeface(
                it,
                FontManager.typeface
            )
        }

        arrayOf(
            v.findViewById<Button>(ViewIds.btnContinueCP)
        ).forEach {
            FontManager.fontUtils.applyTypeface(
                it,
                FontManager.typeface
            )
        }

        // The listener holds both the fragment and this root view, so it reads the code field
        // directly from the view.
        v.findViewById<Button>(ViewIds.btnContinueCP).setOnClickListener(
            ConfirmCodeClickListener(this, v)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache?.clear()
    }

    var viewCache: HashMap<Int, View>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setLoading finds its views in this layout, which is inflated without being attached to
        // the container.
        return inflater.inflate(R.layout.fragment_change_phone_frag2, container, false)
    }

    /**
     * The server replies with an integer in plain text. 1 means success, ServerReplies.PHONE_TAKEN
     * gets the already-exists message, and anything else gets the generic failure.
     */
    fun requestPhoneChange() {
        // Retrofit delivers these callbacks on the main thread, so they may touch views and show
        // toasts directly.
        ApiClient.INSTANCE.editAccDataApi
            .updatePhone(oldPhone!!, phone!!)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // An HTTP error (null body) or a text that is no number reads as a failure.
                    val phoneChangeStatus = response.body().toString().trim().toIntOrNull()

                    // commit writes synchronously, so the stored phone is updated before the
                    // activity finishes, and also when the answer comes in while paused.
                    if (phoneChangeStatus == 1) AppPrefs.editor.putString("Phone", phone!!).commit()
                    setLoading(false)
                    // While paused, the loading ends but no toast is shown and the screen stays.
                    if (resumed) {
                        // On success the context is cast to ChangePhoneActivity before finishing.
                        // Any other host activity makes this throw ClassCastException.
                        if (phoneChangeStatus == 1) {
                            Toasty.success(
                                context!!,
                                getString(R.string.success_to_change_phone),
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                            ((context as ChangePhoneActivity).finish())
                        } else {
                            // A status equal to ServerReplies.PHONE_TAKEN shows the already-exists
                            // text. A null status, or any value other than 1, shows the generic
                            // failure.
                            Toasty.error(
                                context!!,
                                if (phoneChangeStatus == ServerReplies.PHONE_TAKEN)
                                    getString(R.string.accaleradyexists) else getString(R.string.fail_to_change_phone),
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                        }
                    }
                }

                // A network or conversion failure leaves the stored phone unchanged and keeps the
                // screen open.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    setLoading(false)
                    if (resumed) {
                        Toasty.error(
                            context!!,
                            getString(R.string.fail_to_change_phone),
                            Toast.LENGTH_SHORT,
                            true
                        ).show()
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so auth is ready by the time the button can trigger
        // verifyCode.
        auth = FirebaseAuth.getInstance()
    }
}
