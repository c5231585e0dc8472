/*
 * Drives the screen that lists prepared lottery series. It inflates its own layout and wires the
 * toolbar, list, floating button and multi-select bar, then implements SeriesListContracts so
 * callers can add, clear or adjust series and switch between shimmer placeholders, the list and an
 * empty-state view. Series and their selection flags are kept in two parallel lists handed to
 * SeriesAdapter, which reports item events back through its Listener. Every click handled here
 * goes through one onClick. The context must be a PrepareLotteryTicketActivity, and menu and
 * progressDialog must be assigned from outside before the methods that read them run.
 */
package app.lottery.prepare

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.GenerateLotteryTicketsActivity
import com.privonix.mmdevduoenterprise.ui.PrepareLotteryTicketActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.lottery.sell.model.LotterySeries
import app.common.BurmeseDigits
import app.common.FontManager
import app.lottery.prepare.click.SeriesAdapter
import app.prefs.AppPrefs
import app.ui.badge.CircleBadgeDrawable
import app.ui.dialog.CountdownDialog
import kotlinx.android.synthetic.main.activity_prepare_lottery_ticket.view.*
import kotlinx.android.synthetic.main.dialog_notification.view.*
import es.dmoral.toasty.Toasty
import java.util.ArrayList
import java.util.Timer

class PrepareLotteryTicketPresenter(context: Context) : SeriesListContracts, View.OnClickListener, SeriesAdapter.Listener {

    /**
     * Held as nullable but cast to PrepareLotteryTicketActivity or Context in several places, so
     * those casts throw if it is null or a different Context type.
     */
    @JvmField var context: Context? = null
    lateinit var toolbar: Toolbar
    /**
     * Rebuilt on every delete-icon click that has a selection, so it always refers to the most
     * recently built dialog; reading it before the first such click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialogDeleteConfirm: AlertDialog

    lateinit var ticketAdapter: SeriesAdapter
    val rootView: View
    lateinit var progressDialog: CountdownDialog
    /**
     * tickets and selections are parallel: index i of selections is the selected flag for index i
     * of tickets, so every add or clear below changes both together.
     */
    @JvmField var tickets = ArrayList<LotterySeries>()
    @JvmField var selections = ArrayList<Boolean>()
    /**
     * selectedTickets and selectedPositions are only emptied here, when multi-select is closed;
     * the delete action reads selectedTickets to decide whether to open the dialog.
     */
    @JvmField var selectedTickets = ArrayList<LotterySeries>()
    @JvmField var selectedPositions = ArrayList<Int>()
    @JvmField var listener: SeriesListContracts.Callback? = null
    /**
     * Loaded from preferences key "LotteryKyain" with 11 as the default.
     */
    var kyain: Int
    @JvmField var isSearching: Boolean = false
    @JvmField var isMultiSelectMode: Boolean = false
    @JvmField var selectedCount: Int = 0
    @JvmField var isLoading = false
    var menu: Menu? = null
    @JvmField var noTicketsShown: Boolean = false
    var firstVisibleIndex: Int = 0
    var lastVisibleIndex: Int = 0
    var scrollOffset: Int = 0
    @JvmField var hasPendingUpdate: Boolean = false

    companion object {
        /**
         * Gives outside code access to the private delete dialog, for example the click listener
         * on its buttons; same lateinit precondition as the field.
         */
        @JvmStatic
        fun getDeleteDialog(presenter: PrepareLotteryTicketPresenter): AlertDialog = presenter.dialogDeleteConfirm
    }

    init {
        // Inflated with no parent, so the caller must attach rootView to the activity itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.activity_prepare_lottery_ticket, null)
        kyain = AppPrefs.sharedPreferences.getInt("LotteryKyain", 11)
        this.context = context

        //create Toolbar
        toolbar = rootView.tb_lotterys as Toolbar
        (this.context as PrepareLotteryTicketActivity).setSupportActionBar(toolbar)
        (this.context as PrepareLotteryTicketActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (this.context as PrepareLotteryTicketActivity).supportActionBar?.title = ""
        for (view in arrayOf<View>(toolbar.findViewById(R.id.toolbar_title))) {
            FontManager.fontUtils.applyTypeface(view, FontManager.typeface)
        }
        // set kyain to toolbar
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbar_title)
        // Reads the preference again rather than using kyain, converts it to Myanmar digits and
        // wraps it in parentheses, e.g. 11 gives "(١١)"-style digits followed by the string
        // resource.
        toolbarTitle.text = "(${BurmeseDigits.instance.toMyanmarDigits(AppPrefs.sharedPreferences.getInt("LotteryKyain", 11).toString())}) ${context.getString(R.string.kyain_myout)}"
        // Makes the title clickable; onClick uses it to scroll the list back to the top.
        toolbar.findViewById<TextView>(R.id.toolbar_title).setOnClickListener(this)

        val timer = Timer()
        // Runs ShowFabTask once, 400 ms after construction, on the Timer's background thread.
        timer.schedule(ShowFabTask(this), 400)

        //Init fonts
        for (view in arrayOf<View>(rootView.tv_no_ticket, rootView.tv_selected_ticket)) {
            FontManager.fontUtils.applyTypeface(view, FontManager.typeface)
        }
        //Setup ticket RecyclerView
        ticketAdapter = SeriesAdapter(context, tickets, selections)
        ticketAdapter.listener = this
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
        rootView.rv_lottery_tickets.let {
            it.layoutManager = layoutManager
            it.setHasFixedSize(true)
            it.adapter = ticketAdapter
        }

        rootView.fab_add_lotterys.setOnClickListener(this)
        rootView.iv_close_multi_select.setOnClickListener(this)
        rootView.iv_delete_multi_items.setOnClickListener(this)
        // Scroll events are handed to SeriesScrollListener, which receives this presenter.
        rootView.rv_lottery_tickets.addOnScrollListener(SeriesScrollListener(this))
    }

    override fun showMessage(message: String) {
        Toasty.error(context, message, 0, true).show()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.fab_add_lotterys -> {
                val fab: FloatingActionButton = rootView.fab_add_lotterys
                // Uses the FAB as the shared element named "transition" for the scene transition
                // into the next activity.
                var activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this.context as PrepareLotteryTicketActivity, fab, "transition")
                // Centre of the FAB in its parent's coordinates, e.g. x 900 and width 112 give
                // 956; this point and startY are sent as the circular-reveal origin extras.
                val startX: Int = (fab.x+fab.width/2).toInt()
                val startY: Int = (fab.y+fab.height/2).toInt()
                val intent = Intent(context, GenerateLotteryTicketsActivity::class.java)
                intent.putExtra("EXTRA_CIRCULAR_REVEAL_X", startX)
                intent.putExtra("EXTRA_CIRCULAR_REVEAL_Y", startY)
                ContextCompat.startActivity(context as Context, intent, activityOptions.toBundle())
            }

            R.id.iv_close_multi_select -> {
                // Clears every flag but keeps the list length, so selections stays the same size
                // as tickets.
                for (i in 0 until selections.size)
                    selections[i] = false
                selectedCount = 0
                isMultiSelectMode = false
                toggleMultiSelectBar(false)
                selectedTickets.clear()
                selectedPositions.clear()
                // A full refresh is needed because any row may have been showing as selected.
                ticketAdapter.notifyDataSetChanged()
            }

            R.id.iv_delete_multi_items -> {
                // Nothing happens when no series are selected; otherwise a confirmation dialog is
                // built from scratch.
                if (!selectedTickets.isEmpty()) {
                    val dialogTitle: String =  buildString {
                        append(context?.getString(R.string.lottery_ticket))
                        append(' ')
                        // The count shown is selectedCount, not the size of selectedTickets.
                        append(BurmeseDigits.instance.toMyanmarDigits(selectedCount.toString()))
                        append(' ')
                        append(context?.getString(R.string.series))
                    }
                    dialogDeleteConfirm = AlertDialog.Builder(context as Context)
                            .create()
                    var dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_notification, null)
                    for (view in arrayOf<View>(dialogView.tv_noti_title, dialogView.tv_noti_content,
                            dialogView.tv_yes, dialogView.tv_no)) {
                        FontManager.fontUtils.applyTypeface(view, FontManager.typeface)
                    }
                    dialogView.tv_noti_title.text=context?.getString(R.string.toconfirm)
                    dialogView.tv_noti_content.text=buildString{
                        append(dialogTitle)
                        append(' ')
                        append(context?.getString(R.string.postfix_delete_series))
                    }
                    dialogView.tv_yes.text=context?.getString(R.string.delete_yes)
                    dialogView.tv_no.text=context?.getString(R.string.delete_no)

                    // The No button gets mode 0 and the Yes button mode 1 on
                    // DeleteConfirmClickListener, which also receives this presenter.
                    dialogView.tv_no.setOnClickListener(DeleteConfirmClickListener(0, this))
                    dialogView.tv_yes.setOnClickListener(DeleteConfirmClickListener(1,this))
                    dialogDeleteConfirm.setView(dialogView)
                    dialogDeleteConfirm.window?.setWindowAnimations(R.style.sweet_dialog_animation)
                    dialogDeleteConfirm.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialogDeleteConfirm.setCancelable(true)
                    // A dialog created just above is never showing, so show() runs on each click
                    // that reaches here.
                    if (!dialogDeleteConfirm.isShowing)
                        dialogDeleteConfirm.show()
                }
            }

            R.id.toolbar_title -> {
                // Scrolls only while the list is on screen, not while a shimmer or the empty view
                // replaces it.
                if(rootView.findViewById<RecyclerView>(R.id.rv_lottery_tickets).visibility==View.VISIBLE)
                    rootView.rv_lottery_tickets.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Shows or hides a dot on the filter menu icon; menu must already be set, and the icon must be
     * a LayerDrawable with an ic_badge layer slot.
     */
    fun updateFilterBadge(isVisible: Boolean) {
        val item = menu!!.findItem(R.id.action_filter)
        val icon = item.icon as LayerDrawable
        var badge: CircleBadgeDrawable?
        // Reuse drawable if possible
        val reuse = icon.findDrawableByLayerId(R.id.ic_badge)
        // Reusing the existing badge layer avoids stacking a new drawable on every call.
        if (reuse != null && reuse is CircleBadgeDrawable) {
            badge = reuse
        } else {
            badge = CircleBadgeDrawable(context)
        }
        if (isVisible) {
            badge.showBadge = true
            badge.invalidateSelf()
        } else {
            badge.showBadge = false
            badge.invalidateSelf()
        }
        // mutate() gives this icon its own drawable state, so changing a layer does not affect
        // other users of the same drawable resource.
        icon.mutate()
        icon.setDrawableByLayerId(R.id.ic_badge, badge)
    }

    override fun addTickets(data: ArrayList<LotterySeries>) {
        // Appends one false flag per new series so selections stays aligned with tickets.
        tickets.addAll(data)
        selections.addAll(data.map { false })
        // The count checked is the whole list after appending, not just the new data.
        if (tickets.size > 1) {
            setNoTicketsVisible(false)
            Log.e("here", "${selections.size}")
            ticketAdapter.notifyDataSetChanged()
            Log.e("show", "ok")
        } else {
            Log.e("show", "no")
            setNoTicketsVisible(true)
        }
    }

    override fun clearTickets() {
        // Both parallel lists are emptied together, and the adapter is told.
        if (!tickets.isEmpty()) {
            tickets.clear()
            selections.clear()

        }
        ticketAdapter.notifyDataSetChanged()
    }

    fun setSelectedTicketCount(count: Int) {
        // Text is the "selected" label, three tabs, the count in Myanmar digits, then the series
        // label.
        rootView.tv_selected_ticket.text = "${context?.getString(R.string.selected)}\t\t\t${BurmeseDigits.instance.toMyanmarDigits(count.toString())} ${context?.getString(R.string.series)}"
    }

    /**
     * The first entry is treated as a summary row whose name and type hold numbers as text; e.g.
     * name "10" with filterCount 3 becomes "7", and type "25" with seriesCount 5 becomes "20".
     */
    override fun subtractFromFirstTicket(filterCount: Int, seriesCount: Int) {
        // Throws on an empty list, or NumberFormatException if name or type are not integer text.
        val firstTktFilterCount = tickets[0].name.toInt() - filterCount
        val firstTktSeriesCount = tickets[0].type.toInt() - seriesCount
        // The row is replaced by a new LotterySeries with id -1 and empty other fields rather than
        // edited in place, then only row 0 is redrawn.
        tickets[0] = LotterySeries(-1, firstTktFilterCount.toString(), "", firstTktSeriesCount.toString(), "", 0, "", "", "", "", "", ArrayList())
        ticketAdapter.notifyItemChanged(0)
    }

    fun toggleMultiSelectBar(isMulti: Boolean) {
        if (isMulti) {
            rootView.container_multi_select.visibility = View.INVISIBLE
            // Posted so the bar has been laid out and height is known before it is moved.
            rootView.container_multi_select.post(Runnable {
                // Starts the bar one full height above its resting place, e.g. a 56 px bar starts
                // at -56 and slides down to 0 over 300 ms while fading in.
                rootView.container_multi_select.translationY -= rootView.container_multi_select.height
                rootView.container_multi_select.setAlpha(0f)
                var animator = rootView.container_multi_select.animate()
                animator.setDuration(300)
                animator.translationY(0f)
                animator.alpha(1f)
                animator.setInterpolator(DecelerateInterpolator())
                animator.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The toolbar is hidden only after the bar has finished sliding in, so the
                        // two never leave a gap.
                        rootView.tb_lotterys.visibility = View.GONE
                    }
                })
                animator.start()
                rootView.container_multi_select.visibility = View.VISIBLE

            })
        } else {
            rootView.container_multi_select.post(Runnable {

                // The toolbar is restored at once, before the bar slides up and fades out.
                rootView.tb_lotterys.visibility = View.VISIBLE
                rootView.container_multi_select.translationY = 0f
                rootView.container_multi_select.setAlpha(1f)
                var animator = rootView.container_multi_select.animate()
                val curTranslY = rootView.container_multi_select.getTranslationY()
                // Since translation was just reset to 0, this equals minus the bar height, so the
                // bar moves up by exactly its own height.
                val transAmt = curTranslY - rootView.container_multi_select.height
                animator.setDuration(300)
                animator.translationY(transAmt)
                animator.alpha(0f)
                animator.setInterpolator(DecelerateInterpolator())
                animator.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // GONE only once the animation ends, so the slide-out stays visible.
                        rootView.container_multi_select.visibility = View.GONE
                    }
                })
                animator.start()
            })
        }
    }

    override fun setNoTicketsVisible(visible: Boolean) {
        if(visible){
            rootView.rv_lottery_tickets.visibility = View.GONE
            // The block runs only when the empty view is hidden, so repeated calls do not replay
            // the enter animation.
            if (rootView.content_no_lotterys.visibility == View.GONE) {
                // Both shimmers are stopped and hidden so the empty view is the only content
                // shown.
                rootView.shimmer_container_ticket_count.stopShimmer()
                if (rootView.shimmer_container_ticket_count.visibility == View.VISIBLE)
                    rootView.shimmer_container_ticket_count.visibility = View.GONE
                if (rootView.shimmer_container_tickets_data.visibility == View.VISIBLE)
                    rootView.shimmer_container_tickets_data.visibility = View.GONE
                rootView.content_no_lotterys.visibility = View.VISIBLE
                val anim_in = AnimationUtils.loadAnimation(context, R.anim.alert_enter)
                rootView.content_no_lotterys.startAnimation(anim_in)
                noTicketsShown = true
            }
        }else{
            // Hiding the empty view does not make the list visible; showTicketList or
            // showTicketsLoaded does that.
            if(rootView.content_no_lotterys.visibility== View.VISIBLE)
                rootView.content_no_lotterys.visibility = View.GONE
        }
    }

    override fun showTicketCountShimmer(){
        // The count shimmer replaces both the empty view and the list while it runs.
        if(rootView.content_no_lotterys.visibility== View.VISIBLE)
            rootView.content_no_lotterys.visibility= View.GONE
        if(rootView.rv_lottery_tickets.visibility==View.VISIBLE)
            rootView.rv_lottery_tickets.visibility=View.GONE
        rootView.shimmer_container_ticket_count.visibility=View.VISIBLE
        rootView.shimmer_container_ticket_count.startShimmer()
    }

    override fun showTicketsShimmer(){
        if(rootView.content_no_lotterys.visibility== View.VISIBLE)
            rootView.content_no_lotterys.visibility= View.GONE
        if(rootView.rv_lottery_tickets.visibility==View.VISIBLE)
            rootView.rv_lottery_tickets.visibility=View.GONE
        rootView.shimmer_container_tickets_data.visibility=View.VISIBLE
        rootView.shimmer_container_tickets_data.startShimmer()
    }

    /**
     * Throws if progressDialog was never assigned from outside.
     */
    override fun dismissProgress(){
        if(progressDialog.isShowing)
            progressDialog.dismiss()
    }

    override fun showTicketList(){
        rootView.shimmer_container_ticket_count.stopShimmer()
        rootView.shimmer_container_ticket_count.visibility=View.GONE
        if(rootView.rv_lottery_tickets.visibility==View.GONE)
            rootView.rv_lottery_tickets.visibility=View.VISIBLE
    }

    override fun showTicketsLoaded(){
        rootView.shimmer_container_tickets_data.stopShimmer()
        rootView.shimmer_container_tickets_data.visibility=View.GONE
        // The count shimmer is hidden here only if it was INVISIBLE; a VISIBLE one is left for
        // showTicketList to stop.
        if(rootView.shimmer_container_ticket_count.visibility==View.INVISIBLE)
            rootView.shimmer_container_ticket_count.visibility=View.GONE
        if(rootView.rv_lottery_tickets.visibility==View.GONE)
            rootView.rv_lottery_tickets.visibility=View.VISIBLE
    }
}
