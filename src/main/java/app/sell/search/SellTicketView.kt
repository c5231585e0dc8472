/*
 * Builds and drives the sell screen. It inflates the layout, sets up the activity toolbar, and
 * lists lottery series that can be narrowed by the number typed into a search box. showTickets
 * loads the full set and the shown set, and filterTickets narrows the shown set in place and
 * switches between the list and a not-found panel. The not-found panel stores the query so the
 * create button can open a direct-sell dialog with it. The context must be a ToSellActivity, since
 * init and onClick cast it, and menu must be assigned before updateCartBadge.
 */
package app.sell.search

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.BurmeseDigits
import app.common.FontManager
import app.constants.ViewIds
import app.lottery.sell.model.LotterySeries
import app.sale.cart.animation.TicketPrepareAdapter
import app.ui.badge.BadgeDrawable
import app.ui.chooser.SaungTwalChooserSheet
import app.ui.chooser.ToSellTypeChooserSheet
import app.ui.chooser.direct.DirectSellContainerDialogFragment
import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.ToSellActivity
import me.myatminsoe.mdetect.MMEditText

class SellTicketView(@JvmField val context: Context) : CardContract, View.OnClickListener,
    TicketPrepareAdapter.SelectionListener {

    /**
     * Must be assigned before updateCartBadge is called, or reading it throws because it is
     * lateinit.
     */
    lateinit var menu: Menu
    /**
     * Notified through onCardAction whenever the search box becomes empty.
     */
    var searchListener: CardContract.CardListener? = null

    @JvmField
    val rootView: View =
        LayoutInflater.from(context).inflate(R.layout.activity_to_sell, null, false)

    /**
     * This same instance is handed to ticketAdapter, so clearing and refilling it and then calling
     * notifyDataSetChanged changes what the list shows.
     */
    private val filteredTickets = arrayListOf<LotterySeries>()
    /**
     * The full set from the latest showTickets call; filterTickets always filters from here, so
     * one query never narrows the result of an earlier one.
     */
    private val allTickets = arrayListOf<LotterySeries>()

    /**
     * Shared with the adapter, which keeps it as its selection.
     */
    val selectedTickets = arrayListOf<LotterySeries>()
    val ticketAdapter =
        TicketPrepareAdapter(context, filteredTickets, selectedTickets).apply {
            this.listener = this@SellTicketView
        }

    /**
     * Set only by showNotFound(true), in Myanmar digits, and passed to the direct-sell dialog as
     * its starting number.
     */
    private var lastQuery = ""
    @JvmField var cartCount = 0
    @JvmField var isCardHidden = false
    /**
     * Set to true only when the direct-sell dialog is actually shown; setDialogOpen in the
     * companion sets it back.
     */
    @JvmField var isDialogOpen = false

    init {
        for (view in arrayOf(
            rootView.findViewById<TextView>(ViewIds.tv_type_label),
            rootView.findViewById<TextView>(ViewIds.tv_type_data),
            rootView.findViewById<TextView>(ViewIds.tv_saung_twal_label),
            rootView.findViewById<TextView>(ViewIds.tv_saung_twal_data),
            rootView.findViewById<TextView>(ViewIds.tv_not_found_ticket),
            rootView.findViewById<TextView>(ViewIds.btn_create_not_found_tickets)
        )
        ) {
            // Gives the type, saung twal and not-found labels and the create button the shared
            // typeface.
            FontManager.fontUtils.applyTypeface(view, FontManager.typeface)
        }

        (context as ToSellActivity).setSupportActionBar(rootView.findViewById(ViewIds.toolbar))
        (context as ToSellActivity).supportActionBar?.title = ""
        (context as ToSellActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        (rootView.findViewById<Toolbar>(ViewIds.toolbar)
            .findViewById<View>(R.id.toolbar_title) as TextView).text = context.getString(R.string.sell)

        // The toolbar title is a custom TextView inside the toolbar, so it needs the typeface
        // applied separately.
        val secondTitles = arrayOf(
            rootView.findViewById<Toolbar>(ViewIds.toolbar)
                .findViewById<View>(R.id.toolbar_title)
        )

        for (v in secondTitles) {
            FontManager.fontUtils.applyTypeface(v, FontManager.typeface)
        }

        rootView.findViewById<RecyclerView>(ViewIds.rv_lottery_series_for_sale).apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = ticketAdapter
        }

        // Global-layout events on the root view are passed, together with this view, to
        // KeyboardLayoutListener.
        rootView.findViewById<CoordinatorLayout>(ViewIds.activity_root_view)
            .viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(this))
        rootView.findViewById<RelativeLayout>(ViewIds.btn_choose_type).setOnClickListener(this)
        rootView.findViewById<RelativeLayout>(ViewIds.btn_choose_saung_twal)
            .setOnClickListener(this)
        rootView.findViewById<TextView>(ViewIds.btn_create_not_found_tickets)
            .setOnClickListener(this)

        rootView.findViewById<MMEditText>(ViewIds.edt_search_tickets_for_sale)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                // A non-empty box refilters the list. An empty box does not refilter here. Instead
                // it notifies searchListener and hides the not-found panel.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (rootView.findViewById<MMEditText>(ViewIds.edt_search_tickets_for_sale).text.isNotEmpty()) {
                        filterTickets()
                    } else {
                        Log.e("empty", "empty")
                        searchListener?.onCardAction()
                        showNotFound(false)
                    }
                }

                override fun afterTextChanged(editable: Editable) {
                    Log.e("after text changed", editable.toString())
                }
            })
    }

    /**
     * With an empty box this only refreshes the adapter, so the shown list stays as it was last
     * filled. Example: typing "12 34" gives the query "1234" after spaces are removed and digits
     * are normalized, which keeps a series whose startNo is "01 2345", because "012345" contains
     * "1234".
     */
    fun filterTickets() {
        if (rootView.findViewById<MMEditText>(ViewIds.edt_search_tickets_for_sale).text.isNotEmpty()) {
            var query =
                rootView.findViewById<MMEditText>(ViewIds.edt_search_tickets_for_sale).text.toString()
            query = query.replace(" ", "")
            query = BurmeseDigits.instance.normalizeDigits(query)

            val newData = allTickets.filter { ticket ->
                ticket.startNo.replace(" ", "").contains(query)
            }

            Log.e("search text", query)
            Log.e("new data size", newData.size.toString())

            // The list is refilled in place rather than replaced, because the adapter holds this
            // exact list.
            if (filteredTickets.isNotEmpty()) filteredTickets.clear()
            filteredTickets.addAll(newData)
            // Shows the not-found panel when no series matches and restores the list otherwise.
            if (filteredTickets.isEmpty()) showNotFound(true) else {
                showNotFound(false)
            }
        }
        // Runs whether or not the box is empty, so a list loaded by showTickets is always drawn.
        ticketAdapter.notifyDataSetChanged()
    }

    /** The series for sale, from the Activity: all of them are shown, or those the typed number matches. */
    fun showTickets(tickets: List<LotterySeries>) {
        // Both lists are reset to the new data before filtering, so the current query is applied
        // to the new series straight away.
        allTickets.clear()
        allTickets.addAll(tickets)
        filteredTickets.clear()
        filteredTickets.addAll(tickets)
        filterTickets()
    }

    fun updateCartBadge(value: String) {
        val menuItem = menu.findItem(R.id.action_cart)
        var badge: BadgeDrawable? = null

        // The cart icon must be a LayerDrawable, or this cast throws.
        val layerDrawable = menuItem.icon as LayerDrawable
        // Reuse the badge layer if it is already there
        val reuse = layerDrawable.findDrawableByLayerId(R.id.ic_badge)
        // If the layer is not a BadgeDrawable, a new badge is created and put into the layer
        // below.
        if (reuse != null && reuse is BadgeDrawable) {
            badge = reuse
        } else {
            badge = BadgeDrawable(context)
        }
        badge.count = value
        // The badge is hidden only for the exact string "0", and it shows for any other value,
        // including an empty one.
        badge.showBadge = !value.equals("0", ignoreCase = true)
        badge.invalidateSelf()
        // mutate keeps the layer change from reaching other drawables that share this icon's
        // state.
        layerDrawable.mutate()
        layerDrawable.setDrawableByLayerId(R.id.ic_badge, badge)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_choose_type -> {
                val fm = (context as ToSellActivity).supportFragmentManager
                val fragment = ToSellTypeChooserSheet.newInstance()
                val TAG = "ToSellTypeChooserBottomSheetDialogFragment"
                // The tag lookup stops a second tap from stacking another chooser sheet while one
                // is still present.
                val existFragment = fm.findFragmentByTag(TAG)
                if (existFragment == null) {
                    fragment.show(fm, TAG)
                }
            }
            R.id.btn_choose_saung_twal -> {
                val fm = (context as ToSellActivity).supportFragmentManager
                val fragment = SaungTwalChooserSheet.newInstance()
                val TAG = "ToSellSaungTwalChooserBottomSheetDialogFragment"
                val existFragment = fm.findFragmentByTag(TAG)
                if (existFragment == null) {
                    fragment.show(fm, TAG)
                }
            }
            R.id.btn_create_not_found_tickets -> {
                val fm = (context as ToSellActivity).supportFragmentManager
                val fragment = DirectSellContainerDialogFragment.newInstance(lastQuery)
                // The dialog gets a TicketActionBinder built on this view as its presenter before
                // it is shown.
                fragment.presenter = TicketActionBinder(this)
                val TAG = "DirectSellContainerDialogFragment"
                val existFragment = fm.findFragmentByTag(TAG)
                if (existFragment == null) {
                    fragment.show(fm, TAG)
                    isDialogOpen = true
                }
            }
        }
    }

    fun showNotFound(notFound: Boolean) {
        if (notFound) {
            rootView.findViewById<RecyclerView>(ViewIds.rv_lottery_series_for_sale).visibility = View.GONE
            // The panel is made invisible first, so the fade-in animation starts from a hidden
            // state before it is set visible.
            rootView.findViewById<RelativeLayout>(ViewIds.layout_not_found).visibility =
                View.INVISIBLE

            rootView.findViewById<RelativeLayout>(ViewIds.layout_not_found).startAnimation(
                AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
            )
            rootView.findViewById<RelativeLayout>(ViewIds.layout_not_found).visibility = View.VISIBLE
            // This takes the raw box text, spaces included, converted to Myanmar digits, and not
            // the space-stripped query used for matching.
            lastQuery =
                BurmeseDigits.instance.toMyanmarDigits(rootView.findViewById<MMEditText>(ViewIds.edt_search_tickets_for_sale).text.toString())
            // Produces the quoted query, a space, and the not-found string, for example "၁၂"
            // followed by that string.
            rootView.findViewById<TextView>(ViewIds.tv_not_found_ticket).text =
                StringBuilder().append("\"").append(lastQuery).append("\" ")
                    .append(context.getString(R.string.not_found)).toString()
        } else {
            rootView.findViewById<RelativeLayout>(ViewIds.layout_not_found).visibility = View.GONE
            rootView.findViewById<RecyclerView>(ViewIds.rv_lottery_series_for_sale).visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers reset the dialog flag without going through the Companion
         * object.
         */
        @JvmStatic
        fun setDialogOpen(view: SellTicketView, open: Boolean) {
            view.isDialogOpen = open
        }
    }
}
