/*
 * Edits a buyer's name, phone and address in a dialog and saves them once for each series ID.
 * onCreate builds an EditBuyerDetailView, fills its three fields from the fragment's arguments,
 * adds text watchers and registers this fragment as the view's listener; onCreateView then returns
 * that view's rootView. editCustomer sends a request for seriesIds[seriesIndex], and when the
 * reply is 1 it advances the index and calls itself, so the requests run one at a time and in
 * order. After the last ID it shows a success toast and passes the new details to the host context
 * if that context implements OnGetSeriesIDListener.
 */
package app.buyer.edit

import me.myatminsoe.mdetect.MDetect
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.privonix.mmdevduoenterprise.R
import app.api.ApiClient
import app.constants.ViewIds
import androidx.fragment.app.DialogFragment
import app.lottery.watcher.DoneInputWatcherA
import app.lottery.watcher.DoneInputWatcherB
import app.lottery.watcher.DoneInputWatcherC
import app.lottery.watcher.EditBuyerDetailView
import app.lottery.watcher.EditBuyerContract
import app.prefs.AppPrefs
import me.myatminsoe.mdetect.MMEditText
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import es.dmoral.toasty.Toasty

class EditBuyerDetailFragment : DialogFragment(), EditBuyerContract.Listener {

    /**
     * Created in onCreate; every use below checks it for null first.
     */
    var presenter: EditBuyerDetailView? = null
    /**
     * Position in seriesIds of the request in flight. editCustomer never resets it, and after a
     * full run it stays at the last index.
     */
    var seriesIndex: Int = 0
    /**
     * Must hold at least one ID, with seriesIndex inside its bounds, before editCustomer runs, or
     * the indexing below throws.
     */
    var seriesIds: ArrayList<String> = ArrayList()

    /**
     * Styles the window with a transparent background and 0.4 dim behind it (0 is none, 1 is
     * opaque); skipped if the dialog or its window is null.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val window = dialog!!.window
            if (window != null) {
                window.setWindowAnimations(R.style.sweet_dialog_animation)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setDimAmount(0.4f)
            }
        }
    }

    /**
     * Example: with three IDs and seriesIndex 0, replies of 1, 1 and 1 send requests for indices
     * 0, 1 and 2 and then report success. A failure on index 1 stops the chain and leaves
     * seriesIndex at 1.
     */
    fun editCustomer(cusName: String, cusPhone: String, cusAddress: String) {
        ApiClient.INSTANCE.editBuyerService
                .editBuyer(
                        AppPrefs.sharedPreferences.getString("Phone", "09123456789")!!,
                        seriesIds[seriesIndex],
                        cusPhone, cusName, cusAddress)
                .enqueue(object : Callback<String> {
                    override fun onFailure(call: Call<String>, t: Throwable) {
                        // The reply may arrive after the dialog has been removed, and getString
                        // throws once the fragment is detached.
                        if (isAdded) {
                            if (presenter != null)
                                (presenter as EditBuyerDetailView).dismissProgress()
                            if (presenter != null)
                                (presenter as EditBuyerDetailView).showToast(this@EditBuyerDetailFragment.getString(R.string.fail_to_edit_cus_detail))
                        }
                    }

                    override fun onResponse(call: Call<String>, response: Response<String>) {
                        if (isAdded) {
                            if (response.isSuccessful) {
                                // Only an integer reply of 1 counts as success; any other number
                                // falls through to the failure toast below.
                                if (Integer.parseInt(response.body()!!.trim()) == 1) {
                                    // Edit the next series until every series ID has been updated
                                    if (seriesIndex < seriesIds.size - 1) {
                                        // Each step starts from a new asynchronous callback, so
                                        // the chain does not deepen the call stack.
                                        seriesIndex++
                                        editCustomer(cusName, cusPhone, cusAddress)
                                    } else {
                                        if (presenter != null)
                                            (presenter as EditBuyerDetailView).dismissProgress()
                                        if (presenter != null)
                                            Toasty.success((presenter as EditBuyerDetailView).context, this@EditBuyerDetailFragment.getString(R.string.success_to_edit_cus_detail), 0, true).show()

                                        // The host is told only once, after the last series has
                                        // been saved.
                                        if (context is OnGetSeriesIDListener) {
                                            (context as OnGetSeriesIDListener).onBuyerEdited(cusName, cusPhone, cusAddress)
                                        }
                                    }
                                    // Skips the failure handling that follows.
                                    return
                                }
                            }
                            // Reached on an unsuccessful HTTP status or a reply other than 1.
                            if (presenter != null)
                                (presenter as EditBuyerDetailView).dismissProgress()
                            if (presenter != null)
                                (presenter as EditBuyerDetailView).showToast(this@EditBuyerDetailFragment.getString(R.string.fail_to_edit_cus_detail))
                        }
                    }

                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreateView returns presenter's rootView, so it yields null until this has run.
        presenter = EditBuyerDetailView(context!!)

        if (presenter != null) {
            // These keys are set by newInstance; a missing key throws here.
            val cusName = arguments!!.getString("cus_name")!!
            val cusPhone = arguments!!.getString("cus_phone")!!
            val cusAddress = arguments!!.getString("cus_address")!!
            val view = presenter as EditBuyerDetailView
            view.rootView.findViewById<MMEditText>(ViewIds.edt_cus_phone).setMMText(cusPhone)
            view.rootView.findViewById<MMEditText>(ViewIds.edt_cus_name).setMMText(cusName)
            view.rootView.findViewById<MMEditText>(ViewIds.edt_cus_address).setMMText(cusAddress)
            // Copies the starting values into the view so that canSave can judge them before the
            // user types anything.
            view.mCusPhone = MDetect.getText(cusPhone)
            view.mCusName = MDetect.getText(cusName)
            view.mCusAddress = MDetect.getText(cusAddress)
            // The watchers are added after setMMText, so filling in the initial text does not
            // trigger them.
            view.rootView.findViewById<TextView>(ViewIds.btn_done).visibility = if (view.canSave()) View.VISIBLE else View.GONE
            view.rootView.findViewById<MMEditText>(ViewIds.edt_cus_phone).addTextChangedListener(DoneInputWatcherA(view))
            view.rootView.findViewById<MMEditText>(ViewIds.edt_cus_name).addTextChangedListener(DoneInputWatcherB(view))
            view.rootView.findViewById<MMEditText>(ViewIds.edt_cus_address).addTextChangedListener(DoneInputWatcherC(view))
        }

        // Registers this fragment as the view's EditBuyerContract.Listener.
        if (presenter != null) {
            (presenter as EditBuyerDetailView).listener = this
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Null if onCreate did not build the view.
        return (presenter as EditBuyerDetailView?)?.rootView
    }

    /**
     * The host context can implement this to receive the edited details after every series has
     * been saved.
     */
    interface OnGetSeriesIDListener {

        val seriesIds: ArrayList<String>

        fun onBuyerEdited(cusName: String, cusPhone: String, cusAddress: String)
    }

    companion object {

        /**
         * The keys must match those read back in onCreate().
         */
        fun newInstance(cusName: String, cusPhone: String, cusAddress: String): EditBuyerDetailFragment {
            val fragment = EditBuyerDetailFragment()

            val bundle = Bundle()
            bundle.putString("cus_name", cusName)
            bundle.putString("cus_phone", cusPhone)
            bundle.putString("cus_address", cusAddress)
            // Fragment arguments are kept when the system re-creates the fragment, so onCreate can
            // still read these values then.
            fragment.arguments = bundle

            return fragment
        }
    }
}
