/*
 * Shows the prepared series of the current draw with a count header in row 0, loaded from the
 * server a page at a time. loaded counts the real series shown and is the offset of the next page,
 * while the header's name holds the total, so hasMore compares the two. reload keeps what the list
 * currently shows, all series or the last filter, and is run again after an edit. Deletions remove
 * rows from both tickets and selections and lower loaded and the header counts to match.
 */
package com.privonix.mmdevduoenterprise.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiClient
import app.constants.AppConstants
import app.lottery.filter.FilterDialogFragment
import app.lottery.prepare.PrepareLotteryTicketPresenter
import app.lottery.prepare.SeriesListContracts
import app.lottery.sell.model.LotterySeries
import app.lottery.sell.model.SeriesTickets
import app.lottery.sell.model.Ticket
import app.lottery.series.child.EditTicketsFragment
import app.lottery.series.delete.SeriesListFragment
import app.prefs.AppPrefs
import app.series.each.SeriesDialogFragment
import app.ui.callback.PrepareLotteryAdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.privonix.mmdevduoenterprise.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import es.dmoral.toasty.Toasty

/**
 * The seller's prepared series of the coming draw: PrepareLotteryTicketPresenter's list, loaded a
 * page at a time, filtered, and its series deleted and edited on the server.
 */
class PrepareLotteryTicketActivity : AppCompatActivity(), SeriesListContracts.Callback,
    FilterDialogFragment.OnFilterListener, SeriesListFragment.OnDeleteSeriesListener,
    EditTicketsFragment.OnEditingFinishedListener {

    lateinit var presenter: PrepareLotteryTicketPresenter
    /**
     * Shown on filter changes when loaded and ads are on.
     */
    @JvmField var mInterstitialAd: InterstitialAd? = null

    /** Series of the list loaded so far, the header row left out. */
    private var loaded = 0
    /** Loads the list again as it is shown: all series, or the last filter. */
    private var reload: () -> Unit = { loadSeries() }

    /**
     * Read on each use, so a phone stored later is picked up.
     */
    private val phone: String get() = AppPrefs.prefs.getString("Phone", "")!!

    /**
     * The draw whose series are listed, as the presenter holds it.
     */
    override val lotteryId: Int get() = presenter.kyain

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = PrepareLotteryTicketPresenter(this)
        presenter.listener = this
        setContentView(presenter.rootView)
        mInterstitialAd = InterstitialAd(this)
        // The interstitial is loaded only while show_ads is true, which is also its value when
        // never stored.
        if (AppPrefs.prefs.getBoolean("show_ads", true)) {
            mInterstitialAd!!.adUnitId = AppConstants.adUnitId
            mInterstitialAd!!.adListener = PrepareLotteryAdLoader(this)
            mInterstitialAd!!.loadAd(AdRequest.Builder().addTestDevice(AppConstants.testDeviceIdA)
                .addTestDevice(AppConstants.testDeviceIdB).build())
        }
        // Must run after presenter is set, since it reads its draw.
        loadSeries()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_prepare_lottery_ticket, menu)
        // Handed to the presenter, which reads the menu after it is created.
        presenter.menu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The tag check stops a second filter dialog from opening on a quick double tap.
            R.id.action_filter -> if (supportFragmentManager.findFragmentByTag("FilterDialogFragment") == null) {
                FilterDialogFragment().show(supportFragmentManager, "FilterDialogFragment")
            }
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** The count header and the first page of the seller's series of the draw. */
    private fun loadSeries() {
        // Resets reload, so after a filter is cleared an edit reloads the whole list.
        reload = { loadSeries() }
        // Set to false so hasMore allows paging again.
        presenter.isSearching = false
        showLoading()
        // The counts are fetched first so the header holds the draw's totals, not those of the
        // first page.
        ApiClient.INSTANCE.getCountTicketAndSeries.countSeries(phone, presenter.kyain).enqueue(object : Callback<SeriesTickets> {
            override fun onResponse(call: Call<SeriesTickets>, response: Response<SeriesTickets>) {
                val counts = response.body() ?: return onFailure(call, IllegalStateException())
                // Offset 0, the first page.
                ApiClient.INSTANCE.getSeriesService.getSeries(phone, presenter.kyain, 0)
                    .enqueue(ListCallback(counts.series, counts.tickets))
            }

            override fun onFailure(call: Call<SeriesTickets>, t: Throwable) {
                showFailure()
            }
        })
    }

    private fun showLoading() {
        presenter.isLoading = true
        // The empty state is hidden while loading, and the old rows are cleared under the
        // shimmers.
        presenter.noTicketsShown = false
        presenter.clearTickets()
        presenter.showTicketCountShimmer()
        presenter.showTicketsShimmer()
    }

    private fun showFailure() {
        presenter.showTicketList()
        presenter.showTicketsLoaded()
        presenter.showMessage(getString(R.string.weak_internet))
    }

    /** Shows a list under its count header; null counts are those of the list itself. */
    private inner class ListCallback(val seriesCount: Int?, val ticketCount: Int?) : Callback<ArrayList<LotterySeries>> {
        override fun onResponse(call: Call<ArrayList<LotterySeries>>, response: Response<ArrayList<LotterySeries>>) {
            val list = response.body() ?: return onFailure(call, IllegalStateException())
            // The header is a LotterySeries with id -1, the series count in name and the ticket
            // count as the fourth value.
            val header = LotterySeries(-1, (seriesCount ?: list.size).toString(), "",
                (ticketCount ?: list.sumOf { it.tickets.size }).toString(), "", 0, "", "", "", "", "", ArrayList())
            presenter.showTicketList()
            presenter.showTicketsLoaded()
            // The header is not counted, so loaded is also the next page's offset.
            loaded = list.size
            presenter.addTickets(arrayListOf(header).apply { addAll(list) })
            // isLoading stays true when no more pages are expected; it is false only when paging
            // may go on.
            presenter.isLoading = !hasMore()
        }

        override fun onFailure(call: Call<ArrayList<LotterySeries>>, t: Throwable) {
            showFailure()
        }
    }

    /**
     * Needs tickets[0] to be the header; with a header of 45 and 20 loaded it is true, and it is
     * always false after a filter.
     */
    private fun hasMore() = !presenter.isSearching && loaded < presenter.tickets[0].name.toInt()

    /** The next page, after the loading rows the scroll listener has added. */
    override fun onLoadMore() {
        // Marked busy before the request is sent.
        presenter.isLoading = true
        // The offset is loaded, e.g. 20 after a first page of 20.
        ApiClient.INSTANCE.getSeriesService.getSeries(phone, presenter.kyain, loaded).enqueue(object : Callback<ArrayList<LotterySeries>> {
            override fun onResponse(call: Call<ArrayList<LotterySeries>>, response: Response<ArrayList<LotterySeries>>) {
                val page = response.body() ?: return onFailure(call, IllegalStateException())
                // The loading rows are removed first so the page follows the last real series.
                removeLoadingRows()
                loaded += page.size
                presenter.addTickets(page)
                // An empty page also ends paging, even if the header's total is not reached.
                presenter.isLoading = page.isEmpty() || !hasMore()
            }

            override fun onFailure(call: Call<ArrayList<LotterySeries>>, t: Throwable) {
                removeLoadingRows()
                // Cleared so a later scroll can try the same page again.
                presenter.isLoading = false
                presenter.showMessage(getString(R.string.weak_internet))
            }
        })
    }

    private fun removeLoadingRows() {
        // -2 and -3 are the ids of the loading rows.
        presenter.tickets.removeAll { it.id == -2 || it.id == -3 }
        presenter.ticketAdapter.notifyDataSetChanged()
    }

    override fun onReset() {
    }

    override fun onFilterChanged(draw: Int, type: Int, number: Int, sold: Int) {
        // A draw other than the presenter's counts as a filter; the presenter's draw with type,
        // number and sold all 0 is the plain list.
        val filtering = draw != presenter.kyain || type != 0 || number != 0 || sold != 0
        presenter.updateFilterBadge(filtering)
        // The ad shows on each filter change once it is loaded.
        if (AppPrefs.prefs.getBoolean("show_ads", true) && mInterstitialAd?.isLoaded == true) {
            mInterstitialAd!!.show()
        }
        if (!filtering) {
            loadSeries()
            return
        }
        // Captures the arguments, so reload after an edit runs the same filter again.
        reload = { onFilterChanged(draw, type, number, sold) }
        presenter.isSearching = true
        showLoading()
        // Null counts: the header is built from the filter result.
        ApiClient.INSTANCE.filterSeriesService.filterSeries(phone, draw, type, number, sold).enqueue(ListCallback(null, null))
    }

    /** Deletes the selected series on the server, then from the list and its counts. */
    override fun onDeleteSelected(seriesArrayList: ArrayList<LotterySeries>, positions: ArrayList<Int>) {
        // Copied so the size and ticket sums used after the answer are those of the series sent.
        val series = ArrayList(seriesArrayList)
        // Rows are removed from the highest down; for rows 2 and 5, removing 2 first would move
        // row 5 to 4.
        val rows = positions.sortedDescending()
        showProgress(getString(R.string.deleting))
        // The ids go as one comma-joined string, e.g. "12,15".
        ApiClient.INSTANCE.deleteSeriesService.deleteSeries(phone, series.joinToString(",") { it.id.toString() })
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // The progress ends before the body is checked, so failures also end it.
                    presenter.dismissProgress()
                    if (response.body()?.trim() != "1") return onFailure(call, IllegalStateException())
                    for (row in rows) {
                        presenter.tickets.removeAt(row)
                        presenter.selections.removeAt(row)
                    }
                    // Lowered so the next page's offset matches the series left on the server.
                    loaded -= series.size
                    presenter.isMultiSelectMode = false
                    presenter.selectedCount = 0
                    presenter.selectedTickets.clear()
                    presenter.selectedPositions.clear()
                    presenter.toggleMultiSelectBar(false)
                    presenter.ticketAdapter.notifyDataSetChanged()
                    // The header's series and ticket counts drop by what was deleted.
                    presenter.subtractFromFirstTicket(series.size, series.sumOf { it.tickets.size })
                    // Only the header row left means no series remain.
                    if (presenter.tickets.size <= 1) presenter.setNoTicketsVisible(true)
                    Toasty.success(this@PrepareLotteryTicketActivity, getString(R.string.success_to_delete_lottery_series), 0, true).show()
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    presenter.dismissProgress()
                    presenter.showMessage(getString(R.string.fail_to_delete_lottery_series))
                }
            })
    }

    private fun showProgress(label: String) {
        presenter.progressDialog = showProgressDialog(label)
    }

    /** One series deleted from its dialog: the row at position, with its count tickets. */
    override fun onSelectionChanged(position: Int, count: Int) {
        // tickets and selections are kept index for index, so both lose the same row.
        presenter.tickets.removeAt(position)
        presenter.selections.removeAt(position)
        // One series fewer, so the next page's offset drops by one.
        loaded--
        presenter.ticketAdapter.notifyItemRemoved(position)
        presenter.subtractFromFirstTicket(1, count)
        if (presenter.tickets.size <= 1) presenter.setNoTicketsVisible(true)
        closeSeriesDialog()
    }

    override fun onEditingFinished(seriesId: Int, seriesName: String, tickets: ArrayList<Ticket>) {
        // The edited tickets are not patched in; the list is loaded again as currently shown.
        closeSeriesDialog()
        reload()
    }

    private fun closeSeriesDialog() {
        (supportFragmentManager.findFragmentByTag("EachLotterySeriesDialogFragment") as? SeriesDialogFragment)?.dismissIfShowing()
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context throws here.
            context!!.startActivity(Intent(context, PrepareLotteryTicketActivity::class.java))
        }
    }
}
