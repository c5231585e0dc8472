/*
 * Provides the edit-buyer dialog: it inflates the layout, sets the typeface on the title and done
 * button, and sends done clicks to the listener, which must be an EditBuyerDetailFragment. On
 * done, the phone is trimmed and the name and address are trimmed and passed through
 * MDetect.toUnicode. The fragment's series index and id list are reset from its context, and then
 * progress is shown and editCustomer is called. canSave compares the fields against mCusPhone,
 * mCusName and mCusAddress, so these must be set first.
 */
package app.lottery.watcher

import me.myatminsoe.mdetect.MDetect
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.common.FontManager
import app.constants.ViewIds
import com.privonix.mmdevduoenterprise.R
import app.buyer.edit.EditBuyerDetailFragment
import app.ui.dialog.CountdownDialog
import me.myatminsoe.mdetect.MMEditText
import es.dmoral.toasty.Toasty

class EditBuyerDetailView(var context: Context) : EditBuyerContract, View.OnClickListener{

    var listener: EditBuyerContract.Listener? = null
    /**
     * Exposed as a plain field to Java callers.
     */
    @JvmField
    val rootView: View = LayoutInflater.from(context).inflate(R.layout.fragment_edit_buyer_detail_dialog, null, false)
    lateinit var progressDialog: CountdownDialog

    /**
     * These hold the values the edit started from, which canSave compares against; reading them
     * before they are assigned throws.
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
        Toasty.error(context, message, Toast.LENGTH_SHORT, true).show()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_done -> {
                // A null listener makes done do nothing; a listener that is not an
                // EditBuyerDetailFragment throws at the cast below.
                listener?.let {
                    val cusPhone = (rootView.findViewById<MMEditText>(ViewIds.edt_cus_phone)).text.toString().trim()
                    val cusName = MDetect.toUnicode((rootView.findViewById<MMEditText>(ViewIds.edt_cus_name)).text.toString().trim())
                    val cusAdress = MDetect.toUnicode((rootView.findViewById<MMEditText>(ViewIds.edt_cus_address)).text.toString().trim())

                    val fragment = it as EditBuyerDetailFragment
                    // The series state is cleared and refilled on every done click, so a repeated
                    // edit starts from index 0 again.
                    fragment.seriesIndex = 0
                    if (fragment.seriesIds.isNotEmpty()) {
                        fragment.seriesIds.clear()
                    }
                    // Reload the series ids from the hosting activity, if it provides them
                    fragment.seriesIds.addAll(
                        if (fragment.context is EditBuyerDetailFragment.OnGetSeriesIDListener) {
                            (fragment.context as EditBuyerDetailFragment.OnGetSeriesIDListener).seriesIds
                        } else {
                            ArrayList()
                        }
                    )
                    // Progress goes through the fragment's presenter, and if the presenter is
                    // null, no dialog is shown.
                    fragment.presenter?.showProgress()
                    fragment.editCustomer(cusName, cusPhone, cusAdress)
                }
            }
        }
    }

    // True only when all fields are filled, something changed and the phone has at least 10 digits
    fun canSave(): Boolean {

        var can = false

        // The !! throws if a field's text is null.
        if (rootView.findViewById<MMEditText>(ViewIds.edt_cus_phone).text?.isNotEmpty()!!
            &&rootView.findViewById<MMEditText>(ViewIds.edt_cus_name).text?.isNotEmpty()!!
            &&rootView.findViewById<MMEditText>(ViewIds.edt_cus_address).text?.isNotEmpty()!!) {
            can = true
        } else {
            return false
        }

        // The comparison ignores case, so a stored "Mg Mg" with "mg mg" typed counts as unchanged.
        // Unlike onClick, this comparison is neither trimmed nor converted to Unicode.
        if ((rootView.findViewById<MMEditText>(ViewIds.edt_cus_phone)).text.toString().lowercase() == this.mCusPhone.lowercase() &&
            (rootView.findViewById<MMEditText>(ViewIds.edt_cus_name)).text.toString().lowercase() == this.mCusName.lowercase() &&
            (rootView.findViewById<MMEditText>(ViewIds.edt_cus_address)).text.toString().lowercase() == this.mCusAddress.lowercase()){
            can= false
        }

        // This check runs even when other fields changed; a 9-character phone gives false.
        if ((rootView.findViewById<MMEditText>(ViewIds.edt_cus_phone)).text?.length!! < 10){
            can = false
        }

        return can
    }

    override fun showProgress() {
        val builder = CountdownDialog.CountdownDialogBuilder(context)
        builder.direction = 100
        builder.activeColor = Color.WHITE
        builder.label = context.getString(R.string.editing)
        builder.margin = 15
        builder.countSize = 28f
        builder.sizeRatio = 0.35f
        // A null FontManager.typeface throws here.
        builder.setTypeface(FontManager.typeface!!)
        builder.ringColor = Color.LTGRAY
        progressDialog = builder.build()
        progressDialog.setCancelable(false)
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    /**
     * This method must not be called before showProgress has run, because progressDialog is
     * lateinit.
     */
    override fun dismissProgress() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }
}
