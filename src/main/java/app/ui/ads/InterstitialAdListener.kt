package app.ui.ads

import app.constants.AppConstants
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest

/**
 * Requests the next interstitial of the results sheet once the shown one is closed.
 */
class InterstitialAdListener(private val dialog: LotteryResultsDialog) : AdListener() {
    override fun onAdClosed() {
        dialog.mInterstitialAd?.loadAd(
            AdRequest.Builder()
                .addTestDevice(AppConstants.testDeviceIdA)
                .addTestDevice(AppConstants.testDeviceIdB)
                .build()
        )
    }
}
