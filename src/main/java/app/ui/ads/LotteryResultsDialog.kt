/*
 * Shows lottery results in a full-height bottom sheet. onCreate builds a LotteryResultsView,
 * requests results for an id taken from preferences, registers itself as the view's listener and
 * optionally loads an interstitial ad. loadResults switches the sheet to a shimmer placeholder,
 * fetches the prize groups, then shows either the groups that hold tickets or an empty state.
 * onCreateView only returns the root view built in onCreate. onCreateDialog waits for the dialog
 * to be shown before resizing and expanding the sheet.
 */
package app.ui.ads

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.constants.AppConstants
import app.constants.ViewIds
import app.lottery.results.LotteryResultsContract
import app.lottery.results.LotteryResultsView
import app.lottery.sell.model.PrizeGroup
import app.prefs.AppPrefs
import com.privonix.mmdevduoenterprise.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.ArrayList
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import app.api.ApiClient

class LotteryResultsDialog : BottomSheetDialogFragment(),
    LotteryResultsContract.ContractListener {

    companion object {
        fun create() = LotteryResultsDialog()
        /**
         * Forwards to the private setupBottomSheet so the show listener in onCreateDialog can
         * reach it.
         */
        private fun setupBottomSheetFor(dialogFragment: LotteryResultsDialog, bottomSheet: BottomSheetDialog) {
            dialogFragment.setupBottomSheet(bottomSheet)
        }
    }

    override fun onStart() {
        super.onStart()
        this.dialog?.window?.run {
            // Dims the activity behind the sheet to 30 percent. The safe calls skip this when
            // there is no dialog or window.
            setDimAmount(0.3f)
        }
    }

    /**
     * Inside this class, the name view refers to this field rather than to the Fragment's own
     * view. Each use casts it to LotteryResultsView, so assigning another implementation of the
     * contract would fail at those casts.
     */
    private var view: LotteryResultsContract? = null
    @JvmField
    var mInterstitialAd: InterstitialAd? = null

    /**
     * The fragment lifecycle runs onCreate before onCreateView, so the view built there is already
     * available to return.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = view?.let { (it as LotteryResultsView).rootView }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view = LotteryResultsView(context!!, childFragmentManager)

        // The stored "LotteryKyain" value defaults to 11, so id 10 is requested when nothing is
        // stored. A stored 5 requests 4.
        loadResults(AppPrefs.prefs.getInt("LotteryKyain", 11) - 1)

        view?.let { (it as LotteryResultsView).listener = this }

        // The ad object is always created, but its unit id, loading and listener are set only when
        // "show_ads" is true, which is also the default.
        mInterstitialAd = InterstitialAd(context)
        if (AppPrefs.prefs.getBoolean("show_ads", true)) {
            mInterstitialAd!!.adUnitId = AppConstants.adUnitId

            mInterstitialAd!!.loadAd(
                AdRequest.Builder()
                    .addTestDevice(AppConstants.testDeviceIdA)
                    .addTestDevice(AppConstants.testDeviceIdB)
                    .build()
            )

            mInterstitialAd!!.adListener = InterstitialAdListener(this)
        }
    }

    /**
     * Resets the sheet to its loading state before each request: the placeholder shimmers while
     * the list and the empty layout are hidden.
     */
    fun loadResults(id: Int) {
        view?.let {
            (it as LotteryResultsView).apply {
                rootView.findViewById<ShimmerFrameLayout>(ViewIds.layout_lottery_results_placeholder).visibility =
                    View.VISIBLE
                rootView.findViewById<ShimmerFrameLayout>(ViewIds.layout_lottery_results_placeholder)
                    .startShimmer()

                rootView.findViewById<RecyclerView>(ViewIds.rv_lottery_results).visibility =
                    View.GONE

                rootView.findViewById<RelativeLayout>(ViewIds.layout_no_lottery_results).visibility =
                    View.GONE
            }
        }

        ApiClient.INSTANCE.getLotteryResultsService.getLotteryResults(id)
            .enqueue(object : Callback<ArrayList<PrizeGroup>> {
                override fun onResponse(
                    call: Call<ArrayList<PrizeGroup>>,
                    response: Response<ArrayList<PrizeGroup>>
                ) {
                    // Replies that arrive after the dialog is removed from its host are ignored,
                    // including their error handling.
                    if (isAdded) {
                        if (response.isSuccessful) {

                            view?.let {
                                (it as LotteryResultsView).apply {
                                    rootView.findViewById<ShimmerFrameLayout>(ViewIds.layout_lottery_results_placeholder)
                                        .stopShimmer()
                                    rootView.findViewById<ShimmerFrameLayout>(ViewIds.layout_lottery_results_placeholder).visibility =
                                        View.GONE
                                }
                            }


                            view?.let {
                                // A successful response with an empty body makes this !! throw
                                // NullPointerException.
                                val body = response.body()!!
                                (it as LotteryResultsView).apply {
                                    Log.e("ddd", body.size.toString())
                                    // Old results are cleared so repeated loads don't pile up. For
                                    // example, if the body has three groups and one has no
                                    // tickets, two groups are shown.
                                    if (!this.results.isEmpty()) {
                                        this.results.clear()
                                    }
                                    // Keep only groups that actually contain prizes
                                    for (group in body) {
                                        if (!group.tickets.isEmpty()) {
                                            this.results.add(group)
                                        }
                                    }
                                    // With at least one group, the list is shown and the adapter
                                    // refreshed. Otherwise the empty layout appears with the
                                    // alert_enter animation.
                                    if (!this.results.isEmpty()) {
                                        rootView.findViewById<RecyclerView>(ViewIds.rv_lottery_results).visibility =
                                            View.VISIBLE
                                        rootView.findViewById<RelativeLayout>(ViewIds.layout_no_lottery_results).visibility =
                                            View.GONE
                                        this.adapter.notifyDataSetChanged()
                                    } else {
                                        rootView.findViewById<RecyclerView>(ViewIds.rv_lottery_results).visibility =
                                            View.GONE
                                        rootView.findViewById<RelativeLayout>(ViewIds.layout_no_lottery_results).visibility =
                                            View.VISIBLE
                                        rootView.findViewById<RelativeLayout>(ViewIds.layout_no_lottery_results)
                                            .startAnimation(
                                                AnimationUtils.loadAnimation(this.context, R.anim.alert_enter)
                                            )
                                    }
                                }
                            }
                        } else {
                            Log.e("failed", "not success")
                            // A non-2xx reply, such as a 500, is wrapped in HttpException and sent
                            // to onFailure, so it ends in the same empty state as a network error.
                            onFailure(call, HttpException(response))
                        }
                    }
                }

                // The placeholder gives way to the empty state.
                override fun onFailure(call: Call<ArrayList<PrizeGroup>>, e: Throwable) {
                    if (isAdded) {
                        Log.e("error", e.message)
                        view?.let {
                            (it as LotteryResultsView).apply {
                                rootView.findViewById<ShimmerFrameLayout>(ViewIds.layout_lottery_results_placeholder).stopShimmer()
                                rootView.findViewById<ShimmerFrameLayout>(ViewIds.layout_lottery_results_placeholder).visibility =
                                    View.GONE
                                rootView.findViewById<RelativeLayout>(ViewIds.layout_no_lottery_results).visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }
            })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache?.clear()
    }

    var viewCache: HashMap<Int, View>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog: Dialog =
            super.onCreateDialog(savedInstanceState)
        // The sheet's design_bottom_sheet container can only be found once the dialog is shown,
        // which is why setup waits for the show event.
        dialog.setOnShowListener { di ->
            setupBottomSheetFor(
                this,
                di as BottomSheetDialog
            )
        }
        return dialog
    }

    // Stretches the bottom sheet to the full screen height and expands it.
    private fun setupBottomSheet(bottomSheet: BottomSheetDialog) {
        // The !! throws if the dialog has no sheet container with that material id.
        val background = bottomSheet.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(background)
        val layoutParams: ViewGroup.LayoutParams? =
            background.layoutParams
        val displayMetrics = DisplayMetrics()
        (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        // The sheet's height is set to the full display height, for example 1920 pixels. Setting
        // STATE_EXPANDED then opens it fully instead of at its peek height.
        layoutParams?.height = height
        background.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

}
