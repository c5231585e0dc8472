/*
 * Builds the buyer detail screen from its layout inside an EachVelveDorItemActivity. The
 * constructor styles the text views, installs the toolbar as the activity's action bar with a
 * custom title, and sets up a series list backed by PreparedTicketAdapter. Customer fields and the
 * progress dialog are lateinit and are filled after construction. onClick reads the customer
 * fields to open an edit dialog, and dismissProgress reads the progress dialog.
 */
package app.velvedor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.buyer.edit.EditBuyerDetailFragment
import app.common.FontManager
import app.lottery.model.VelveDorSeries
import app.ticket.prepare.PreparedTicketAdapter
import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.EachVelveDorItemActivity
import app.ui.dialog.CountdownDialog
import kotlinx.android.synthetic.main.activity_each_sell_buyers_item.view.*
import es.dmoral.toasty.Toasty

/**
 * The context must be an EachVelveDorItemActivity, because it is cast for the toolbar and the
 * fragment manager.
 */
class BuyerDetailView : View.OnClickListener, PreparedTicketAdapter.ItemClickListener, VelveDorContract.VelveDor {

    /**
     * Assigned once in the constructor, so it is never reassigned.
     */
    val rootView : View

    @JvmField
    var listener : TicketContract.ContractListener? = null

    /**
     * context is set first because the activity casts and the adapter below read it.
     */
    constructor(context: Context) {
        this.context = context
        rootView = LayoutInflater.from(context).inflate(R.layout.activity_each_sell_buyers_item, null, false)

        val textViews = arrayListOf(rootView.tv_buyer_info_title, rootView.tv_buyer_phone, rootView.tv_buyer_name,
            rootView.tv_buyer_address, rootView.tv_series_data)
        for (view in textViews) {
            FontManager.fontUtils.applyTypeface(
                view,
                FontManager.typeface
            )
        }


        (this.context as EachVelveDorItemActivity).setSupportActionBar(rootView.toolbar)
        (this.context as EachVelveDorItemActivity).supportActionBar?.let {
            // The action bar title is blanked because the toolbar_title TextView shows the screen
            // title instead.
            it.title = ""
            it.setDisplayHomeAsUpEnabled(true)
        }
        val toolbarTitle = rootView.toolbar.findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.text = context.getString(R.string.detail)
        val titleViews = arrayListOf(toolbarTitle)
        for(view in titleViews) {
            FontManager.fontUtils.applyTypeface(
                view,
                FontManager.typeface
            )
        }


        // Nested scrolling is turned off on the series list, so its scrolling is not passed on to
        // a parent.
        ViewCompat.setNestedScrollingEnabled(rootView.rv_each_sell_buyers_series, false)

        // The list and adapter are created here, so they exist before any caller fills them.
        seriesList = ArrayList()
        seriesAdapter = PreparedTicketAdapter(this.context, seriesList)
        seriesAdapter.itemListener = this
        rootView.rv_each_sell_buyers_series.run {
            layoutManager = LinearLayoutManager(this@BuyerDetailView.context)
            // Fixed size lets the RecyclerView skip re-measuring itself when adapter items change.
            setHasFixedSize(true)
            adapter = seriesAdapter
        }

        rootView.btn_edit_buyer_info.setOnClickListener(this)
    }

    lateinit var context: Context

    /**
     * These must be assigned before the edit button is clicked, or onClick throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customerPhone: String
    lateinit var customerName: String
    lateinit var customerAddress: String
    private var items: ArrayList<String> = ArrayList()

    lateinit var seriesList: ArrayList<VelveDorSeries>

    lateinit var seriesAdapter: PreparedTicketAdapter

    private lateinit var deleteWarningDialog: AlertDialog
    /**
     * Must be assigned before dismissProgress runs, or reading isShowing throws.
     */
    lateinit var progressDialog: CountdownDialog

    override fun showMessage(message: String) {
        Toasty.error(context, message, Toast.LENGTH_SHORT, true)
            .show()
    }

    override fun dismissProgress() {

        if(progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }


    override fun onClick(v: View) {
        when(v.id) {
            R.id.btn_edit_buyer_info -> {
                val fm = (context as EachVelveDorItemActivity).supportFragmentManager
                val fragment = EditBuyerDetailFragment.newInstance(customerName,
                    customerPhone, customerAddress)
                // The tag lookup stops a second tap from stacking another edit dialog while one is
                // already added.
                if (fm.findFragmentByTag("EditBuyerDetailFragment") == null) {
                    fragment.show(fm, "EditBuyerDetailFragment")
                }

            }

        }
    }

    /**
     * Exposes the private deleteWarningDialog; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        @JvmStatic
        fun getDeleteWarningDialog(view: BuyerDetailView) = view.deleteWarningDialog
    }
}
