/*
 * Builds the sales list screen: it inflates the layout, styles the total labels and toolbar,
 * attaches a SellBuyersAdapter to the buyer RecyclerView and sets up a horizontal date strip. All
 * setup runs in the constructor and needs a SaleListActivity context, because the toolbar is
 * installed through it. The date strip spans from one month back to the moment of construction,
 * showing five dates at a time. Date picks go to a DateChangeListener that is given this view.
 */
package app.sale.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.FontManager
import app.constants.ViewIds
import app.lottery.sell.model.Buyer
import app.ui.sellbuyers.SellBuyersAdapter
import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.SaleListActivity
import devs.mulham.horizontalcalendar.HorizontalCalendar
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The formatter uses the device's default locale, and this suppression accepts that lint warning.
 */
@SuppressLint("SimpleDateFormat")
@SuppressWarnings("ConstantConditions")

class SaleListView(private val context: Context) : DateCallbacks {

    //view initialize
    val rootView: View = LayoutInflater.from(context).inflate(R.layout.activity_sale_list, null, false)

    //callback initialize
    var callback:DateCallbacks.DateSelectionListener? = null

    //date format initialize and date picker
    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    private lateinit var horizontalCalendar: HorizontalCalendar
    private lateinit var startDate: Calendar

    //adapter initialize
    internal lateinit var buyers: ArrayList<Buyer>
    /**
     * Receives buyers in its constructor, and that list starts empty.
     */
    internal lateinit var buyerAdapter: SellBuyersAdapter

    init {

        //set app type face
        for (view in arrayOf<View>(rootView.findViewById<TextView>(ViewIds.tv_total_income_label),
                rootView.findViewById<TextView>(ViewIds.tv_total_income_data),
                rootView.findViewById<TextView>(ViewIds.tv_total_saung_yay_data),
                rootView.findViewById<TextView>(ViewIds.tv_total_buyers_data))) {
            FontManager.fontUtils.applyTypeface(view, FontManager.typeface)
        }

        //Initialize the recycler view
        buyers = ArrayList()
        buyerAdapter = SellBuyersAdapter(context, buyers)

        //set recycler view param
        val rv = rootView.findViewById<RecyclerView>(ViewIds.rv_buyer_list)
        rv.layoutManager = LinearLayoutManager(context)
        rv.setHasFixedSize(true)
        rv.adapter = buyerAdapter
        // Turns off nested scrolling for the buyer list so it does not pass its scroll deltas to a
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(rootView.findViewById<RecyclerView>(ViewIds.rv_buyer_list), false)

        //set toolbar
        (context as SaleListActivity).setSupportActionBar(rootView.findViewById(ViewIds.toolbar))
        // After the cast above, context is smart-cast to SaleListActivity, so supportActionBar
        // reads the bar that was just installed; the null check still guards it.
        val ab = context.supportActionBar
        if (ab != null) {
            ab.title = ""
            ab.setDisplayHomeAsUpEnabled(true)
        }

        //set toolbar text
        (rootView.findViewById<Toolbar>(ViewIds.toolbar).findViewById<View>(R.id.toolbar_title) as TextView).text = context.getString(R.string.sell_list)

        //set toolbar Text type face
        for (view in arrayOf<View>(rootView.findViewById<Toolbar>(ViewIds.toolbar).findViewById(R.id.toolbar_title))) {
            FontManager.fontUtils.applyTypeface(view, FontManager.typeface)
        }


        //set date picker
        //date range initialize
        startDate = Calendar.getInstance()
        // Calendar.add clamps the day when the earlier month is shorter, so a 31st becomes that
        // month's last day.
        startDate.add(Calendar.MONTH, -1) // define the start date

        // Both range ends are fixed when the view is built, so a view left open past midnight
        // still ends on the day it was built.
        val endDate = Calendar.getInstance() // now

        //horizontal calendar initialize
        horizontalCalendar = HorizontalCalendar.Builder(rootView, R.id.hz_calendar_view)
                .range(startDate, endDate) //set data range
                .datesNumberOnScreen(5) //set visible date number on screen
                .build()

        //set date change listener
        horizontalCalendar.calendarListener = DateChangeListener(this)
    }

    companion object {

        /**
         * Lets Java callers reach the private calendar through a static method; init always
         * assigns it, so it is ready once construction finishes.
         */
        @JvmStatic
        fun getHorizontalCalendar(saleListView: SaleListView) = saleListView.horizontalCalendar

    }
}
