/*
 * Shows one buyer from the Intent extras and loads their series into BuyerDetailView's list. The
 * view's seriesList is the one store: onRefresh replaces it, onSeriesUndone removes from it, and
 * seriesIds and the count line are derived from it. The fragments report back through the listener
 * interfaces, and each handler closes its dialog by tag.
 */
package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.api.ApiClient
import app.buyer.edit.EditBuyerDetailFragment
import app.buyer.remove.EachBuyerLotterySeriesFragment
import app.common.BurmeseDigits
import app.lottery.model.VelveDorSeries
import app.lottery.sell.model.Buyer
import app.prefs.AppPrefs
import app.velvedor.BuyerDetailView
import app.velvedor.TicketContract
import com.privonix.mmdevduoenterprise.R
import kotlinx.android.synthetic.main.activity_each_sell_buyers_item.view.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One buyer's detail: phone, name and address, and the series they bought from the server; a
 * series' sale can be undone there, and the buyer edited on all their series.
 */
class EachVelveDorItemActivity : AppCompatActivity(), EditBuyerDetailFragment.OnGetSeriesIDListener,
    EachBuyerLotterySeriesFragment.OnSoldLotterySeriesUndoFinishedListener, TicketContract.ContractListener {

    lateinit var buyerView: BuyerDetailView

    /**
     * Built anew from seriesList on each read, so it always matches the list as it stands.
     */
    override val seriesIds: ArrayList<String> get() = ArrayList(buyerView.seriesList.map { it.seriesId })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buyerView = BuyerDetailView(this)
        buyerView.listener = this
        setContentView(buyerView.rootView)
        // The three extras must be present, as start puts them; a launch without them throws here.
        showBuyer(intent.getStringExtra("name")!!, intent.getStringExtra("phone")!!, intent.getStringExtra("address")!!)
        // Data comes from the server on every creation, including after a recreation.
        onRefresh()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Kept both on the view's fields and in its text views, so an edit shows at once and later
     * readers of the fields get the new values.
     */
    private fun showBuyer(name: String, phone: String, address: String) {
        buyerView.customerName = name
        buyerView.customerPhone = phone
        buyerView.customerAddress = address
        buyerView.rootView.tv_buyer_name.text = name
        buyerView.rootView.tv_buyer_phone.text = phone
        buyerView.rootView.tv_buyer_address.text = address
    }

    /**
     * With 3 series the line reads bought_series, then 3 in Myanmar digits, then series.
     */
    private fun showCount() {
        buyerView.rootView.tv_series_data.text = "${getString(R.string.bought_series)} " +
            "${BurmeseDigits.instance.toMyanmarDigits(buyerView.seriesList.size.toString())} ${getString(R.string.series)}"
    }

    /** The series the buyer bought, from the server. */
    override fun onRefresh() {
        // An empty phone is sent when none is stored.
        val phone = AppPrefs.prefs.getString("Phone", "")!!
        ApiClient.INSTANCE.getBuyersService.getBuyerSeries(phone, intent.getStringExtra("buyer_id")!!)
            .enqueue(object : Callback<ArrayList<VelveDorSeries>> {
                override fun onResponse(call: Call<ArrayList<VelveDorSeries>>, response: Response<ArrayList<VelveDorSeries>>) {
                    // A missing body is handled as a failure, so the list keeps what it showed
                    // before.
                    val list = response.body() ?: return onFailure(call, IllegalStateException())
                    // The list is cleared and refilled in place, since the adapter holds this same
                    // list.
                    buyerView.seriesList.clear()
                    buyerView.seriesList.addAll(list)
                    buyerView.seriesAdapter.notifyDataSetChanged()
                    showCount()
                }

                override fun onFailure(call: Call<ArrayList<VelveDorSeries>>, t: Throwable) {
                    buyerView.showMessage(getString(R.string.error_on_fetching_data))
                }
            })
    }

    /** The buyer was edited on all their series. */
    override fun onBuyerEdited(cusName: String, cusPhone: String, cusAddress: String) {
        showBuyer(cusName, cusPhone, cusAddress)
        (supportFragmentManager.findFragmentByTag("EditBuyerDetailFragment") as? DialogFragment)?.dismiss()
    }

    /** The sale of the series at position was undone: it leaves the buyer's list. */
    override fun onSeriesUndone(position: Int) {
        // position must be the series' index in seriesList, as the adapter shows it.
        buyerView.seriesList.removeAt(position)
        buyerView.seriesAdapter.notifyItemRemoved(position)
        // The count line is rebuilt from the shortened list.
        showCount()
        (supportFragmentManager.findFragmentByTag("EachBuyerLotterySeriesFragment") as? DialogFragment)?.dismiss()
    }

    /**
     * The only shown way the buyer_id, name, phone and address extras get into the Intent.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, buyer: Buyer) {
            context.startActivity(Intent(context, EachVelveDorItemActivity::class.java)
                .putExtra("buyer_id", buyer.id).putExtra("name", buyer.name)
                .putExtra("phone", buyer.phone).putExtra("address", buyer.address))
        }
    }
}
