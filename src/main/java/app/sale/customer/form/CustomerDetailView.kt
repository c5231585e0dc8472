package app.sale.customer.form

import android.content.Context
import android.text.TextUtils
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
import app.ui.cart.preview.TicketPreviewInCartFragment
import app.ui.sell.customer.FillCustomerDetailFragment
import app.ui.sell.customer.SellLotteryCallback
import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.SaleListActivity
import com.privonix.mmdevduoenterprise.ui.ToSellActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.gson.Gson
import f.h.b.c.e0.m
import f.h.b.c.e0.n
import me.myatminsoe.mdetect.MMEditText

/**
 * View for filling in the customer's details of a sale.
 */
class CustomerDetailView(var context: Context) : CustomerSearchContract,
        View.OnClickListener {

    /**
     * Inflated with no parent, so the layout params on the root of the layout file are not
     * applied.
     */
    val rootView :View = LayoutInflater.from(context).inflate(R.layout.fragment_fill_customer_detail_for_sale, null, false)

    lateinit var progressDialog: f.d.c.c
    var selectedIndex = 0
    var phoneSuggestions = ArrayList<String>()
    var listener : CustomerSearchContract.Listener? = null

    init {
        arrayOf<View>(
                rootView.findViewById(R.id.tv_fill_customer_detail),
                rootView.findViewById(R.id.tv_cash_label),
                rootView.findViewById(R.id.tv_cash_data),
                rootView.findViewById(R.id.btn_done)
        ).forEach {
            FontManager.fontUtils.applyTypeface(it, FontManager.typeface)
        }
        // The submit button starts disabled.
        setSubmitEnabled(false)
        rootView.findViewById<TextView>(R.id.btn_done).setOnClickListener(this)

        val phone = rootView.findViewById<AppCompatAutoCompleteTextView>(R.id.edt_cus_phone)
        phone.hint = w.a.a.a.e.b(context.getString(R.string.customer_phone))
        // Suggestions appear from the first typed character.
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
        s.a.a.e.a(context, text, 0, true).show()
    }

    override fun showSnackbar(message: String) {
        var root = (context as ToSellActivity).findViewById<View>(R.id.activity_root_view)
        // This string is the label of the snackbar action. An empty label hides the action and
        // removes its click handler.
        val durationInString = context.getString(R.string.look)

        val snackbar = Snackbar.make(root, message, Snackbar.LENGTH_LONG)
        val actionListener = View.OnClickListener { SaleListActivity.open(context) }
        val sContentLay = snackbar.c.getChildAt(0) as SnackbarContentLayout
        var sAction = sContentLay.actionView
        if (!TextUtils.isEmpty(durationInString)) {
            snackbar.x = true
            sAction.visibility = View.VISIBLE
            sAction.text = durationInString
            sAction.setOnClickListener(m(snackbar, actionListener))
        } else {
            sAction.visibility = View.GONE
            sAction.setOnClickListener(null)
            snackbar.x = false
        }

        val sTextView = snackbar.c.findViewById<TextView>(R.id.snackbar_text)
        // sAction now holds the action view found by id, so the text colour and font below go to
        // that view.
        sAction = snackbar.c.findViewById<TextView>(R.id.snackbar_action)
        sAction.setTextColor(ContextCompat.getColor(context, R.color.dot_color))
        arrayOf<View>(
                sTextView,
                sAction
        ).forEach {
            FontManager.fontUtils.applyTypeface(it, FontManager.typeface)
        }
        n.b().a(snackbar.b(), snackbar.r)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_done -> {
                // The phone is used as typed, while the name and address are trimmed before
                // conversion.
                val phone = rootView.findViewById<AppCompatAutoCompleteTextView>(R.id.edt_cus_phone).text.toString()
                val name = w.a.a.a.e.a(rootView.findViewById<MMEditText>(R.id.edt_cus_name).text.toString().trim())
                val address = w.a.a.a.e.a(rootView.findViewById<MMEditText>(R.id.edt_cus_address).text.toString().trim())
                listener?.let {
                    val index = selectedIndex
                    // The listener must be a FillCustomerDetailFragment, or this cast throws.
                    val fragment = it as FillCustomerDetailFragment

                    // Show the progress dialog of the fragment's customer view
                    val customerView = fragment.customerView
                    // The progress dialog is built and shown only when the fragment has a customer
                    // view.
                    if (customerView != null) {
                        val detailView = customerView as CustomerDetailView
                        val builder = f.d.c.c.a(detailView.context)
                        builder.n = 100
                        builder.g = -1
                        builder.p = detailView.context.getString(R.string.selling)
                        builder.t = 15
                        builder.s = 28
                        builder.c = 0.35f
                        builder.a(FontManager.typeface)
                        builder.h_3 = -3355444
                        detailView.progressDialog = builder.a()
                        // The dialog cannot be cancelled, so it stays open until hideProgress
                        // dismisses it.
                        detailView.progressDialog.setCancelable(false)
                        if (!detailView.progressDialog.isShowing) {
                            detailView.progressDialog.show()
                        }
                    }

                    if (!fragment.isDirectSell) {
                        // currentIndex is reset to 0 before the selected tickets are sold as a
                        // batch.
                        fragment.currentIndex = 0
                        val tickets: ArrayList<LotterySeries> =
                                if (fragment.k() is TicketPreviewInCartFragment.GetSelectedLotteryDataListener) {
                                    (fragment.k() as TicketPreviewInCartFragment.GetSelectedLotteryDataListener).getSelectedLotteryData()
                                } else {
                                    // A host without the listener interface yields an empty ticket
                                    // list.
                                    ArrayList()
                                }
                        fragment.sellSelectedTickets(index, phone, name, address, tickets)
                    } else {
                        // Gson returns null for a missing or empty argument, and then nothing is
                        // sent.
                        val ticket: LotterySeries? = Gson().fromJson(fragment.arguments!!.getString("direct_sell_ticket"), LotterySeries::class.java)
                        if (ticket != null) {
                            val api = ApiClient.INSTANCE.sellSeriesDirectService
                            // The stored seller phone is used. If none is stored, this fallback
                            // number is sent.
                            val sellerPhone = AppPrefs.sharedPreferences.getString("Phone", "09000000000")!!
                            api.sellTicket(sellerPhone, ticket.series, ticket.code, ticket.number,
                                    ticket.quantity.toInt(),
                                    fragment.arguments!!.getString("total_cash")!!.toInt(),
                                    name, address, phone)
                                    .a(SellLotteryCallback(fragment))
                        }
                    }
                }
            }
        }
    }

    /**
     * progressDialog is lateinit, so this call throws unless a dialog was assigned first.
     */
    override fun hideProgress(){
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    /**
     * The text colour follows the enabled state so that a disabled button looks inactive.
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
        fun isFormValid(view: CustomerDetailView): Boolean {
            val phone = view.rootView.findViewById<AppCompatAutoCompleteTextView>(R.id.edt_cus_phone).text
            val name = view.rootView.findViewById<MMEditText>(R.id.edt_cus_name).text
            val address = view.rootView.findViewById<MMEditText>(R.id.edt_cus_address).text
            // The phone needs at least 9 characters; "091234567" passes. The name and address only
            // need to be non-empty.
            return phone.isNotEmpty() && phone.length >= 9 && name.isNotEmpty() && address.isNotEmpty()
        }
    }

}
