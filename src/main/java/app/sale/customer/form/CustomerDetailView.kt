/*
 * Inflates and drives the customer detail form used to finish a sale. The constructor applies the
 * app font, starts with the submit button disabled and wires phone autocomplete plus text watchers
 * on the phone, name and address fields. Clicking Done reads the fields and shows a countdown
 * progress dialog on the fragment's presenter view. It then either sells the selected tickets as a
 * batch through the fragment, or sells one ticket described in the fragment's arguments through
 * the direct-sell API. hideProgress dismisses that dialog, so it depends on a Done click having
 * built it first.
 */
package app.sale.customer.form

import me.myatminsoe.mdetect.MDetect
import es.dmoral.toasty.Toasty
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import app.api.ApiClient
import app.common.FontManager
import app.lottery.sell.model.LotterySeries
import app.prefs.AppPrefs
import app.ui.cart.preview.TicketPreviewFragment
import app.ui.dialog.CountdownDialog
import app.ui.sell.customer.FillCustomerDetailFragment
import app.ui.sell.customer.SellLotteryCallback
import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.SaleListActivity
import com.privonix.mmdevduoenterprise.ui.ToSellActivity
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import me.myatminsoe.mdetect.MMEditText

/**
 * View for filling in the customer's details of a sale.
 */
class CustomerDetailView(var context: Context) : CustomerSearchContract,
        View.OnClickListener {

    /**
     * Inflated with a null parent, so any layout params on the XML root are not applied.
     */
    @JvmField
    val rootView :View = LayoutInflater.from(context).inflate(R.layout.fragment_fill_customer_detail_for_sale, null, false)

    /**
     * Assigned only inside onClick on the presenter's view. Reading it earlier, as hideProgress
     * does, throws UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: CountdownDialog
    /**
     * Passed unchanged to sellLottery for batch sales and defaults to 0.
     */
    var sellingType = 0
    @JvmField
    var phoneSuggestions = ArrayList<String>()
    @JvmField
    var listener : CustomerSearchContract.SellListener? = null

    init {
        arrayOf<View>(
                rootView.findViewById(R.id.tv_fill_customer_detail),
                rootView.findViewById(R.id.tv_cash_label),
                rootView.findViewById(R.id.tv_cash_data),
                rootView.findViewById(R.id.btn_done)
        ).forEach {
            FontManager.fontUtils.applyTypeface(it, FontManager.typeface)
        }
        setSubmitEnabled(false)
        rootView.findViewById<TextView>(R.id.btn_done).setOnClickListener(this)

        val phone = rootView.findViewById<AppCompatAutoCompleteTextView>(R.id.edt_cus_phone)
        phone.hint = MDetect.getText(context.getString(R.string.customer_phone))
        // With a threshold of 1, suggestions appear after the first typed character.
        phone.threshold = 1
        val suggestAdapter = ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, phoneSuggestions)
        phone.setAdapter(suggestAdapter)
        phone.setOnItemClickListener(CustomerSelectListener(this))
        phone.addTextChangedListener(PhoneTextWatcher(this, suggestAdapter))

        val name = rootView.findViewById<MMEditText>(R.id.edt_cus_name)
        name.addTextChangedListener(NameTextWatcher(this))

        val address = rootView.findViewById<MMEditText>(R.id.edt_cus_address)
        address.addTextChangedListener(AddressTextWatcher(this))

    }

    override fun showToast(text: String) {
        // A duration of 0 equals Toast.LENGTH_SHORT, and true shows Toasty's error icon.
        Toasty.error(context, text, 0, true).show()
    }

    override fun showSnackbar(message: String) {
        // The context must be a ToSellActivity, because the snackbar is anchored to that
        // activity's root view.
        var root = (context as ToSellActivity).findViewById<View>(R.id.activity_root_view)
        val actionLabel = context.getString(R.string.look)

        val snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG)
        // The snackbar action opens the sale list screen.
        val actionListener = View.OnClickListener { SaleListActivity.open(context) }
        snackbar.setAction(actionLabel, actionListener)

        val snackbarText = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        // The action view is found by id, so the text colour and font below go to that view.
        val snackbarAction = snackbar.view.findViewById<TextView>(R.id.snackbar_action)
        snackbarAction.setTextColor(ContextCompat.getColor(context, R.color.dot_color))
        arrayOf<View>(
                snackbarText,
                snackbarAction
        ).forEach {
            FontManager.fontUtils.applyTypeface(it, FontManager.typeface)
        }
        snackbar.show()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_done -> {
                // The phone is read raw, while name and address are trimmed and converted with
                // MDetect.toUnicode before being sent.
                val phone = rootView.findViewById<AppCompatAutoCompleteTextView>(R.id.edt_cus_phone).text.toString()
                val name = MDetect.toUnicode(rootView.findViewById<MMEditText>(R.id.edt_cus_name).text.toString().trim())
                val address = MDetect.toUnicode(rootView.findViewById<MMEditText>(R.id.edt_cus_address).text.toString().trim())
                listener?.let {
                    // The listener must be a FillCustomerDetailFragment, or this cast throws.
                    val fragment = it as FillCustomerDetailFragment

                    // Show the progress dialog of the fragment's customer view
                    val customerView = fragment.presenter
                    if (customerView != null) {
                        // The dialog belongs to the presenter view, which need not be this
                        // instance. Each click builds a new dialog and replaces the one stored
                        // before.
                        val detailView = customerView as CustomerDetailView
                        val builder = CountdownDialog.CountdownDialogBuilder(detailView.context)
                        builder.direction = 100
                        builder.activeColor = Color.WHITE
                        builder.label = detailView.context.getString(R.string.selling)
                        builder.margin = 15
                        builder.countSize = 28f
                        builder.sizeRatio = 0.35f
                        builder.setTypeface(FontManager.typeface!!)
                        builder.ringColor = Color.LTGRAY
                        detailView.progressDialog = builder.build()
                        detailView.progressDialog.setCancelable(false)
                        // The dialog was just built, so this check passes and the dialog is shown
                        // once per click.
                        if (!detailView.progressDialog.isShowing) {
                            detailView.progressDialog.show()
                        }
                    }

                    if (!fragment.directSell) {
                        // sellingIndex is reset to 0 before the selected tickets are sold as a
                        // batch.
                        fragment.sellingIndex = 0
                        // The tickets come from the hosting context when it implements
                        // SelectedLotteriesListener. Otherwise an empty list is passed to
                        // sellLottery.
                        val tickets: ArrayList<LotterySeries> =
                                if (fragment.context is TicketPreviewFragment.SelectedLotteriesListener) {
                                    (fragment.context as TicketPreviewFragment.SelectedLotteriesListener).selectedLotteries
                                } else {
                                    ArrayList()
                                }
                        fragment.sellLottery(sellingType, name, phone, address, tickets)
                    } else {
                        // The direct-sale ticket is parsed from JSON in the "direct_sell_ticket"
                        // argument. If parsing yields null, no request is sent and the progress
                        // dialog stays open.
                        val ticket: LotterySeries? = Gson().fromJson(fragment.arguments!!.getString("direct_sell_ticket"), LotterySeries::class.java)
                        if (ticket != null) {
                            val api = ApiClient.INSTANCE.sellSeriesDirectService
                            // If no "Phone" preference is stored, the fixed default number is sent
                            // as the seller phone.
                            val sellerPhone = AppPrefs.sharedPreferences.getString("Phone", "09000000000")!!
                            // ticket.name and the "total_cash" argument are parsed with toInt,
                            // which throws NumberFormatException for non-numeric text. The result
                            // is handled by SellLotteryCallback.
                            api.sellTicket(sellerPhone, ticket.time, ticket.type, ticket.startNo,
                                    ticket.name.toInt(),
                                    fragment.arguments!!.getString("total_cash")!!.toInt(),
                                    name, address, phone)
                                    .enqueue(SellLotteryCallback(fragment))
                        }
                    }
                }
            }
        }
    }

    override fun hideProgress(){
        // Requires that progressDialog was built by a Done click, since it is lateinit.
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    /**
     * Besides toggling isEnabled, the button text is coloured with the accent colour when enabled
     * and the disabled green when not.
     */
    fun setSubmitEnabled(enabled: Boolean) {
        val submit = rootView.findViewById<TextView>(R.id.btn_done)
        submit.isEnabled = enabled
        if(enabled) {
            rootView.findViewById<TextView>(R.id.btn_done).setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        } else{
            rootView.findViewById<TextView>(R.id.btn_done).setTextColor(ContextCompat.getColor(context, R.color.green_disabled))
        }
    }

    companion object {
        @JvmStatic
        fun isFormValid(view: CustomerDetailView): Boolean {
            val phone = view.rootView.findViewById<AppCompatAutoCompleteTextView>(R.id.edt_cus_phone).text
            val name = view.rootView.findViewById<MMEditText>(R.id.edt_cus_name).text
            val address = view.rootView.findViewById<MMEditText>(R.id.edt_cus_address).text
            // Example: "091234567" (9 characters) passes the phone check, while "09123456" fails.
            // Name and address are not trimmed here, so text made only of spaces still counts as
            // filled.
            return phone.isNotEmpty() && phone.length >= 9 && name.isNotEmpty() && address.isNotEmpty()
        }
    }

}
