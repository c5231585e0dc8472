/*
 * Fragment that collects buyer details and sells a list of lottery series one request at a time.
 * onCreate reads the arguments from newInstance, builds the CustomerDetailView form and registers
 * itself as its sell listener. sellLottery sends the item at sellingIndex and, on each success,
 * advances the index and calls itself again, so requests run strictly in list order. After the
 * last success it saves the customer to Realm, hides progress and tells the host activity the sale
 * is finished.
 */
package app.ui.sell.customer

import me.myatminsoe.mdetect.MDetect
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.fragment.app.Fragment
import app.api.ApiClient
import app.lottery.sell.model.LotterySeries
import app.prefs.AppPrefs
import app.sale.customer.form.CustomerDetailView
import app.sale.customer.form.CustomerSearchContract
import app.state.ProfileState
import com.privonix.mmdevduoenterprise.R
import io.realm.Realm
import me.myatminsoe.mdetect.MMEditText
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FillCustomerDetailFragment: Fragment(), CustomerSearchContract.SellListener{

    /**
     * Position in the selling list of the item being sold now; it survives between asynchronous
     * replies and goes back to 0 once the whole list has sold.
     */
    var sellingIndex: Int = 0

    companion object {
        /**
         * Supplies the bundle onCreate relies on: without direct_sell or total_cash, onCreate
         * throws on its non-null assertions.
         */
        fun newInstance(directSell: Boolean, totalCash: String,
                        directSellTicket: String): FillCustomerDetailFragment {
            val data = Bundle()
            data.putBoolean("direct_sell", directSell)
            data.putString("total_cash", totalCash)
            data.putString("direct_sell_ticket", directSellTicket)
            val fragment = FillCustomerDetailFragment()
            fragment.arguments = data
            return fragment
        }
    }

    /**
     * Set in onCreate to a CustomerDetailView, and cast to that type wherever the form's views are
     * needed.
     */
    var presenter: CustomerSearchContract? = null
    lateinit var realm: Realm
    var directSell: Boolean = false

    override fun onStart() {
        super.onStart()
        // show keyboard
        view!!.findViewById<AppCompatAutoCompleteTextView>(R.id.edt_cus_phone).requestFocus()
        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view!!.findViewById<AppCompatAutoCompleteTextView>(R.id.edt_cus_phone),
            InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (presenter != null) {
            (presenter as CustomerDetailView).rootView
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        realm = Realm.getDefaultInstance()
        directSell = arguments?.getBoolean("direct_sell")!!
        val totalCash = arguments?.getString("total_cash")
        presenter = CustomerDetailView(context!!)
        presenter?.let {
            val cash = totalCash!!
            val detailView = it as CustomerDetailView
            // Example: a total_cash of "5000" is shown as "5000 " followed by the kyat string
            // resource.
            detailView.rootView.findViewById<TextView>(R.id.tv_cash_data).text =
                "$cash ${detailView.context.getString(R.string.kyat)}"
        }
        (presenter as CustomerDetailView?)?.listener = this
    }

    override fun onDestroy() {
        super.onDestroy()
        if(!realm.isClosed)
            realm.close()
    }

    // sell function
    override fun sellLottery(
        sellingType: Int,
        customerName: String,
        customerPhone: String,
        customerLocation: String,
        sellingList: ArrayList<LotterySeries>
    ) {
        // Runs once per item. The progress text counts from 1, so sellingIndex 0 with three items
        // shows the selling label and 1/3. The list must not be empty, because the item at
        // sellingIndex is read directly.
        presenter?.let {
            (it as CustomerDetailView).progressDialog.updateCount(
                "${getString(R.string.selling)} ${(sellingIndex + 1)}/${sellingList.size}")
        }
        val currentItem: LotterySeries = sellingList[sellingIndex]
        var call: Call<String>
        val apiService = ApiClient.INSTANCE.sellSeriesService
        // The seller's number comes from the "Phone" preference, with a fixed default when none is
        // stored.
        val sellerPhone = AppPrefs.sharedPreferences.getString("Phone", "09123456789")!!
        // Type 0 uses sellSeries; any other type goes to sellSeriesById, which also receives
        // sellingType.
        if(sellingType == 0){
            call = apiService.sellSeries(sellerPhone, currentItem.id, customerPhone, customerName,
                customerLocation)
            call.enqueue(object: Callback<String>{
                override fun onFailure(call: Call<String>, t: Throwable) {
                    // Replies can arrive after the fragment has left its activity; isAdded guards
                    // getString and the presenter calls, which need an attached fragment.
                    if (isAdded) {
                        presenter?.hideProgress()
                        presenter?.showToast(getString(R.string.error_on_selling_lottery))
                    }
                }

                override fun onResponse(call: Call<String>, response: Response<String>) {
                    if (isAdded) {
                        if (response.isSuccessful) {
                            // If this is not yet the last item, move on and send the next one.
                            // With three items, the successes at indexes 0 and 1 recurse, and the
                            // one at index 2 ends the sale.
                            if(sellingIndex < sellingList.size - 1){
                                sellingIndex += 1
                                sellLottery(sellingType, customerName, customerPhone,
                                    customerLocation, sellingList)
                            } else {
                                // Reset first so the next sale starts at the first item; the
                                // customer is stored under the id in this last reply's body.
                                sellingIndex = 0
                                storeCustomer(response.body())
                                presenter?.hideProgress()
                                // This path always reports false; the host is only told if its
                                // context implements OnFinishedSellingLotteryListener.
                                if (context is OnFinishedSellingLotteryListener) {
                                    (context as OnFinishedSellingLotteryListener).onFinishedSelling(
                                        false
                                    )
                                }
                                presenter?.showSnackbar(getString(R.string.success_on_selling_lottery))
                            }
                        } else {
                            presenter?.hideProgress()
                            presenter?.showToast(getString(R.string.error_on_selling_lottery))
                        }
                    }
                }
            })
        } else {
            call = apiService.sellSeriesById(sellerPhone, currentItem.id, customerPhone, customerName,
                customerLocation, sellingType)
            call.enqueue(object: Callback<String>{
                override fun onFailure(call: Call<String>, t: Throwable) {
                    if (isAdded) {
                        presenter?.hideProgress()
                        presenter?.showToast(getString(R.string.error_on_selling_lottery))
                    }
                }

                override fun onResponse(call: Call<String>, response: Response<String>) {
                    if (isAdded) {
                        if (response.isSuccessful) {
                            if(sellingIndex < sellingList.size - 1){
                                sellingIndex += 1
                                sellLottery(sellingType, customerName, customerPhone,
                                    customerLocation, sellingList)
                            } else {
                                sellingIndex = 0
                                storeCustomer(response.body())
                                presenter?.hideProgress()
                                if (context is OnFinishedSellingLotteryListener) {
                                    (context as OnFinishedSellingLotteryListener).onFinishedSelling(
                                        false
                                    )
                                }
                                presenter?.showSnackbar(getString(R.string.success_on_selling_lottery))
                            }
                        } else {
                            presenter?.hideProgress()
                            presenter?.showToast(getString(R.string.error_on_selling_lottery))
                        }
                    }
                }
            })
        }
    }

    /**
     * Keeps the form's customer in the local store under the buyer's number the server answered
     * for the sale; the winners screen finds the buyer by it.
     */
    fun storeCustomer(buyerId: String?) {
        // Returns without storing unless the trimmed body is a positive integer: " 42 " stores id
        // 42, while "0", "abc" or a null body store nothing.
        val id = buyerId?.trim()?.toIntOrNull()?.takeIf { it > 0 } ?: return
        val form = (presenter as CustomerDetailView).rootView
        // Values are read from the form as it stands when the sale ends; name and address are
        // trimmed and passed through MDetect.toUnicode, while the phone is kept as typed.
        val customer = ProfileState()
        customer.cus_id = id
        customer.cus_phone = form.findViewById<AppCompatAutoCompleteTextView>(R.id.edt_cus_phone).text.toString()
        customer.cus_name = MDetect.toUnicode(form.findViewById<MMEditText>(R.id.edt_cus_name).text.toString().trim())
        customer.cus_address = MDetect.toUnicode(form.findViewById<MMEditText>(R.id.edt_cus_address).text.toString().trim())
        realm.beginTransaction()
        // copyToRealmOrUpdate needs ProfileState to have a primary key, and it overwrites any
        // stored record with the same key.
        realm.copyToRealmOrUpdate(customer)
        realm.commitTransaction()
    }

    /**
     * Implemented by the host activity; sellLottery passes false and SellLotteryCallback passes
     * true.
     */
    interface OnFinishedSellingLotteryListener{
        fun onFinishedSelling(directSale: Boolean)
    }

}
