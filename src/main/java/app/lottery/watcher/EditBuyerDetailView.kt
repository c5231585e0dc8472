package app.lottery.watcher

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.common.FontManager
import app.constants.ViewIds
import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.fragments.fragment_edit_buyer_detail.EditBuyerDetailFragment
import app.ui.dialog.c
import me.myatminsoe.mdetect.MMEditText
import s.a.a.e

/**
 * The listener must be an EditBuyerDetailFragment; onClick casts it and throws otherwise.
 */
class EditBuyerDetailView(override var context: Context) : Watchers, View.OnClickListener{

    var listener: Watchers.Listener? = null
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.fragment_edit_buyer_detail_dialog, null, false)
    lateinit var progressDialog: c

    /**
     * These three must be assigned before canSave runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCusPhone: String
    lateinit var mCusName : String
    lateinit var mCusAddress: String

    init {
        FontManager.fontUtils.applyTypeface((rootView.findViewById<TextView>(ViewIds.tv_edit_cus_detail)), FontManager.typeface)
        FontManager.fontUtils.applyTypeface((rootView.findViewById<TextView>(ViewIds.btn_done)), FontManager.typeface)

        rootView.findViewById<TextView>(ViewIds.btn_done).setOnClickListener(this)
    }

    override fun showToast(message: String) {
        e.a(context, message, Toast.LENGTH_SHORT, true).show()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_done -> {
                listener?.let {
                    val cusPhone = (rootView.findViewById<MMEditText>(ViewIds.edt_cus_phone)).text.toString().trim()
                    val cusName = w.a.a.a.e.a((rootView.findViewById<MMEditText>(ViewIds.edt_cus_name)).text.toString().trim())
                    val cusAdress = w.a.a.a.e.a((rootView.findViewById<MMEditText>(ViewIds.edt_cus_address)).text.toString().trim())

                    val fragment = it as EditBuyerDetailFragment
                    // Starts from index 0 with an emptied list, so series ids from an earlier edit
                    // are not carried over.
                    fragment.seriesIndex = 0
                    if (fragment.seriesIdList.isNotEmpty()) {
                        fragment.seriesIdList.clear()
                    }
                    // Reload the series ids from the hosting activity, if it provides them
                    fragment.seriesIdList.addAll(
                        if (fragment.k() is EditBuyerDetailFragment.OnGetSeriesIDListener) {
                            (fragment.k() as EditBuyerDetailFragment.OnGetSeriesIDListener).getSeriesIds()!!
                        } else {
                            // A host without the listener interface leaves the series list empty.
                            ArrayList()
                        }
                    )
                    fragment.mView?.showProgress()
                    fragment.updateCustomer(cusPhone, cusName, cusAdress)
                }
            }
        }
    }

    // True only when all fields are filled, something changed and the phone has at least 10 digits
    fun canSave(): Boolean {

        var can = false

        if (rootView.findViewById<MMEditText>(ViewIds.edt_cus_phone).text?.isNotEmpty()!!
            &&rootView.findViewById<MMEditText>(ViewIds.edt_cus_name).text?.isNotEmpty()!!
            &&rootView.findViewById<MMEditText>(ViewIds.edt_cus_address).text?.isNotEmpty()!!) {
            can = true
        } else {
            return false
        }

        // Case-insensitive and untrimmed. Changing only letter case counts as unchanged; adding
        // spaces counts as a change.
        if ((rootView.findViewById<MMEditText>(ViewIds.edt_cus_phone)).text.toString().toLowerCase() == this.mCusPhone.toLowerCase() &&
            (rootView.findViewById<MMEditText>(ViewIds.edt_cus_name)).text.toString().toLowerCase() == this.mCusName.toLowerCase() &&
            (rootView.findViewById<MMEditText>(ViewIds.edt_cus_address)).text.toString().toLowerCase() == this.mCusAddress.toLowerCase()){
            can= false
        }

        // Counts characters, not digits, so any 10-character text passes this check.
        if ((rootView.findViewById<MMEditText>(ViewIds.edt_cus_phone)).text?.length!! < 10){
            can = false
        }

        return can
    }

    override fun showProgress() {
        val builder = c.a(context)
        builder.n = 100
        builder.g = Color.WHITE
        builder.p = context.getString(R.string.editing)
        builder.t = 15
        builder.s = 28
        builder.c = 0.35f
        builder.a(FontManager.typeface)
        builder.h = Color.LTGRAY
        // Each call replaces progressDialog, so dismissProgress only reaches the most recent
        // dialog.
        progressDialog = builder.a()
        // The back key cannot close it; only dismissProgress does.
        progressDialog.setCancelable(false)
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    override fun dismissProgress() {
        // Throws if showProgress has never run, because progressDialog is lateinit.
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }
}
