/*
 * Inflates the main menu layout, styles its labels with the shared typeface, fills the profile
 * header from stored preferences and routes taps on the profile area and six category areas. Most
 * taps start an activity through its start helper, while the profile area and area four show
 * dialog fragments on the MainActivity's fragment manager, each guarded by a tag lookup so a
 * second copy isn't added. The listener starts as null and is only used if something assigns it:
 * area two calls its onDone while ads are on, and area four calls its onCancel before the results
 * dialog.
 */
package app.common.listener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.privonix.mmdevduoenterprise.R
import com.privonix.mmdevduoenterprise.ui.MainActivity
import com.privonix.mmdevduoenterprise.ui.PrepareLotteryTicketActivity
import com.privonix.mmdevduoenterprise.ui.SaleListActivity
import com.privonix.mmdevduoenterprise.ui.SeePelneRelActivity
import com.privonix.mmdevduoenterprise.ui.ToCheckSingleTicketActivity
import com.privonix.mmdevduoenterprise.ui.ToSellActivity

import app.auth.Screen
import app.common.listener.ResetCallbacks.Listener
import app.constants.ViewIds
import app.common.FontManager
import app.prefs.AppPrefs
import app.profile.options.ProfileOptionsDialog
import app.ui.ads.LotteryResultsDialog

class MainView(context: Context): Screen, View.OnClickListener{
    var listener: Listener? = null
    lateinit var profileDialog: ProfileOptionsDialog
    override val rootView = LayoutInflater.from(context).inflate(R.layout.activity_main, null, false)
    val mContext: Context? = context
    val names = listOf<TextView>(rootView.findViewById(ViewIds.tv_profile_name))
    val saleArea = listOf<TextView>(rootView.findViewById(ViewIds.tv_sell))
    val saleListTv = listOf<TextView>(rootView.findViewById(ViewIds.tv_sell_list))
    val luckyListTv = listOf<TextView>(rootView.findViewById(ViewIds.tv_lucky_list))
    val lotteryResultsTv = listOf<TextView>(rootView.findViewById(ViewIds.tv_lottery_results))
    val searchHead = listOf<TextView>(rootView.findViewById(ViewIds.tv_search_head))
    val searchTail = listOf<TextView>(rootView.findViewById(ViewIds.tv_search_tail))
    val prepareNumberHead = listOf<TextView>(rootView.findViewById(ViewIds.tv_prepare_head))
    val prepareNumberTail = listOf<TextView>(rootView.findViewById(ViewIds.tv_prepare_tail))

    val profileName = rootView.findViewById<TextView>(ViewIds.tv_profile_name)
    val profilePhone = rootView.findViewById<TextView>(ViewIds.tv_profile_phone)

    /**
     * The nine one-element lists are joined so one loop applies the typeface. tv_profile_name is
     * in this list and is also held as profileName, so the same TextView is styled and then filled
     * with the stored name.
     */
    val nameViews = names + saleArea + saleListTv + luckyListTv + lotteryResultsTv + searchHead + searchTail + prepareNumberHead + prepareNumberTail
    init {
        nameViews.forEach { FontManager.fontUtils.applyTypeface(it, FontManager.typeface) }

        // User Name

        profileName.text =
            AppPrefs.sharedPreferences.getString("UserName", "Demo User")

        // Phone

        profilePhone.text =
            AppPrefs.sharedPreferences.getString("Phone", "09000000000")


        // One dialog instance is created per view and reused for every profile tap. The tag check
        // in onClick keeps it from being shown while it is already added.
        profileDialog = ProfileOptionsDialog.Companion.newInstance()

        rootView.findViewById<View>(ViewIds.profile_area).setOnClickListener(this)
        rootView.findViewById<View>(ViewIds.category_area_one).setOnClickListener(this)
        rootView.findViewById<View>(ViewIds.category_area_two).setOnClickListener(this)
        rootView.findViewById<View>(ViewIds.category_area_three).setOnClickListener(this)
        rootView.findViewById<View>(ViewIds.category_area_four).setOnClickListener(this)
        rootView.findViewById<View>(ViewIds.category_area_five).setOnClickListener(this)
        rootView.findViewById<View>(ViewIds.category_area_six).setOnClickListener(this)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.profile_area -> {
                // Casting mContext throws a ClassCastException unless the view was built with a
                // MainActivity as its context.
                val fm = (mContext as MainActivity).supportFragmentManager
                val fragmentTag = "ProfileOptionsDialogFragment"
                if (fm.findFragmentByTag(fragmentTag) == null){
                    // Non-cancelable, so a back press or a tap outside the dialog doesn't dismiss
                    // it.
                    profileDialog.isCancelable = false
                    profileDialog.show((mContext as MainActivity).supportFragmentManager,fragmentTag)
                }
            }
            R.id.category_area_one -> ToSellActivity.start(mContext)
            R.id.category_area_two -> {
                val prefs = AppPrefs.sharedPreferences
                // A missing key counts as true, so the sale list opens only after show_ads has
                // been stored as false.
                val showAds = prefs.getBoolean("show_ads", true)
                // While ads are on, the listener takes over instead of opening the sale list
                if (showAds) {
                    // With no listener set, the tap does nothing.
                    if (listener != null) {
                        listener!!.onDone()
                    }
                } else {
                    SaleListActivity.start(mContext)
                }
            }
            R.id.category_area_three -> {
                SeePelneRelActivity.start(mContext)
            }
            R.id.category_area_four -> {
                // onCancel runs on every tap here, even when the results dialog is already showing
                // and nothing new is added.
                listener?.onCancel()

                val fm = (mContext as MainActivity).supportFragmentManager
                val fragmentTag = "FragmentLotteryResults"
                // A new dialog is created on each tap but is dropped unshown when the tag lookup
                // finds one already added.
                val resultsDialog = LotteryResultsDialog.create()
                // Show the results dialog only if it isn't already added
                if (fm.findFragmentByTag(fragmentTag) == null){
                    resultsDialog.show(fm,fragmentTag)
                }
            }

            R.id.category_area_five -> {
                ToCheckSingleTicketActivity.start(mContext)
            }
            R.id.category_area_six -> {
                PrepareLotteryTicketActivity.start(mContext)
            }

        }
    }
}
