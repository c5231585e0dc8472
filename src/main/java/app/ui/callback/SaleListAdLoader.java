/*
 * Listener for the sale list screen's interstitial. On each close it sets adLoaded to true on the
 * activity, starts loading the next ad with two test devices listed, and logs the flag.
 */
package app.ui.callback;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import android.util.Log;

import app.constants.AppConstants;
import com.privonix.mmdevduoenterprise.ui.SaleListActivity;

public final class SaleListAdLoader extends AdListener
{

    public final SaleListActivity activity;

    /** Marks the ad flag and requests the next interstitial ad. */
    @Override
    public void onAdClosed() {
        SaleListActivity saleListActivity = activity;
        // The flag is set when an ad closes, before the new request is sent, so it does not mean
        // the next ad has finished loading.
        saleListActivity.adLoaded = true;
        InterstitialAd interstitialAd = saleListActivity.mInterstitialAd;

        AdRequest.Builder builder = new AdRequest.Builder();
        AppConstants.getTestDeviceIdA();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID_1");
        AppConstants.getTestDeviceIdB();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID_2");
        AdRequest adRequest = builder.build();
        interstitialAd.loadAd(adRequest);
        // Logs the flag that was just set, so this always prints true.
        Log.e("ads", String.valueOf(activity.adLoaded));

    }

    public SaleListAdLoader(SaleListActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Load failures change nothing: adLoaded keeps its value and no retry is made.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
