/*
 * Drives the selling screen. Every reload calls loadTickets, which sends the seller's phone, the
 * draw stored in AppPrefs and the current type and saung filters to the series service and hands
 * the list to SellTicketView. The cart is the view's selectedTickets list, with a separate
 * cartCount shown as a badge in the options menu. Each change to the cart updates both values and
 * the badge. The menu opens CartDialog, and TicketPreviewFragment reads the cart through
 * selectedLotteries. After a sale, onFinishedSelling closes the right dialog, empties the cart
 * after a cart sale and reloads, so sold series drop out of the list.
 */
package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.api.ApiClient
import app.lottery.sell.model.LotterySeries
import app.prefs.AppPrefs
import app.sell.search.CardActionBinder
import app.sell.search.CardContract
import app.sell.search.SellTicketView
import app.ui.cart.dialog.CartDialog
import app.ui.cart.preview.TicketPreviewFragment
import app.ui.chooser.SaungTwalChooserSheet
import app.ui.chooser.ToSellTypeChooserSheet
import app.ui.sell.customer.FillCustomerDetailFragment
import com.privonix.mmdevduoenterprise.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import es.dmoral.toasty.Toasty

/**
 * Selling: the seller's unsold series of the coming draw (of the chosen type and ticket count)
 * in SellTicketView, the cart, and the sale to a customer; a number not in the list is sold
 * directly.
 */
class ToSellActivity : AppCompatActivity(), TicketPreviewFragment.SelectedLotteriesListener,
    FillCustomerDetailFragment.OnFinishedSellingLotteryListener, ToSellTypeChooserSheet.OnToSellTypeChooseListener,
    SaungTwalChooserSheet.OnToSellSaungTwalChooseListener, CardContract.CardListener {

    lateinit var sellView: SellTicketView
    /**
     * Filters that persist between reloads. Both start at 0 and change only in onTypeChosen and
     * onItemChosen.
     */
    private var type = 0
    private var saung = 0

    /**
     * Reads sellView.selectedTickets on each access, so the preview always sees the current cart.
     */
    override val selectedLotteries: ArrayList<LotterySeries> get() = sellView.selectedTickets

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sellView = SellTicketView(this)
        sellView.searchListener = this
        setContentView(sellView.rootView)
        loadTickets()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_to_sell, menu)
        // The view keeps the menu for later badge updates. The badge is then set to the count as
        // it stands when the menu is created.
        sellView.menu = menu
        sellView.updateCartBadge(sellView.cartCount.toString())
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The cart opens only when it holds something and no cart dialog with this tag is
            // already showing. Otherwise the tap is consumed and nothing happens.
            R.id.action_cart -> if (sellView.selectedTickets.isNotEmpty() && supportFragmentManager.findFragmentByTag("CartDialogFragment") == null) {
                val cart = CartDialog.FACTORY.create()
                // The dismiss listener is bound to the view, so closing the cart reports back to
                // SellTicketView.
                cart.dismissListener = CardActionBinder(sellView)
                cart.show(supportFragmentManager, "CartDialogFragment")
                sellView.isDialogOpen = true
            }
            // Home finishes the screen. Any other item goes to the superclass, which decides what
            // is returned.
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** The seller's unsold series of the coming draw, of the chosen type and ticket count (0: any). */
    private fun loadTickets() {
        val phone = AppPrefs.prefs.getString("Phone", "")!!
        // The draw comes from the LotteryKyain preference. If that key was never saved, 11 is
        // used.
        val draw = AppPrefs.prefs.getInt("LotteryKyain", 11)
        // type, saung and the fixed 2 are passed to the service unchanged.
        ApiClient.INSTANCE.filterSeriesService.filterSeries(phone, draw, type, saung, 2).enqueue(object : Callback<ArrayList<LotterySeries>> {
            override fun onResponse(call: Call<ArrayList<LotterySeries>>, response: Response<ArrayList<LotterySeries>>) {
                // A missing body is routed to onFailure, so it shows the same error toast as a
                // network failure.
                val list = response.body() ?: return onFailure(call, IllegalStateException())
                sellView.showTickets(list)
            }

            override fun onFailure(call: Call<ArrayList<LotterySeries>>, t: Throwable) {
                Toasty.error(this@ToSellActivity, getString(R.string.error_on_fetching_data), 0, true).show()
            }
        })
    }

    /** The search was cleared: the list is loaded again. */
    override fun onCardAction() = loadTickets()

    override fun onTypeChosen(type: Int, typeName: String) {
        // The type is stored before reloading, so this load and every later one use it.
        this.type = type
        findViewById<TextView>(R.id.tv_type_data).text = typeName
        loadTickets()
    }

    override fun onItemChosen(number: Int, label: String) {
        // The ticket count is stored the same way and applies to every later reload.
        saung = number
        findViewById<TextView>(R.id.tv_saung_twal_data).text = label
        loadTickets()
    }

    /** A series swiped out of the cart at position. */
    override fun onLotteryIndexChanged(position: Int) {
        // position must be within the cart, or removeAt throws. cartCount is not derived from the
        // list, so it is lowered separately. For example, removing position 1 from a cart of 3
        // leaves 2 items and a badge of "2".
        sellView.selectedTickets.removeAt(position)
        sellView.cartCount--
        sellView.updateCartBadge(sellView.cartCount.toString())
        // The whole ticket list is redrawn, so rows can show that the series left the cart.
        sellView.ticketAdapter.notifyDataSetChanged()
    }

    /** After a direct sale (true) its dialog closes; after a sale from the cart the cart is emptied and closed. */
    override fun onFinishedSelling(directSale: Boolean) {
        (supportFragmentManager.findFragmentByTag(if (directSale) "DirectSellContainerDialogFragment" else "CartDialogFragment") as? DialogFragment)?.dismiss()
        // A direct sale never touched the cart, so only a cart sale clears the list, the count and
        // the badge together.
        if (!directSale) {
            sellView.selectedTickets.clear()
            sellView.cartCount = 0
            sellView.updateCartBadge("0")
        }
        // Reloads so that the series just sold no longer appear.
        loadTickets()
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context throws here.
            context!!.startActivity(Intent(context, ToSellActivity::class.java))
        }
    }
}
