/*
 * Reloads the SeePelneRel screen's interstitial each time one is closed, so that another ad is
 * loading while the screen stays open. The new request lists two test devices.
 */
package app.ui.callback;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.constants.AppConstants;
import com.privonix.mmdevduoenterprise.ui.SeePelneRelActivity;

public final class PelneRelAdLoader extends AdListener {
    public final SeePelneRelActivity activity;

    /**
     * Load failures are ignored, and no retry is scheduled here.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    /** Requests the next interstitial ad. */
    @Override
    public void onAdClosed() {

        // The ad object is read from the activity when the ad closes, so it must already be set by
        // then.
        InterstitialAd interstitialAd = activity.mInterstitialAd;

        AdRequest.Builder builder = new AdRequest.Builder();
        AppConstants.getTestDeviceIdA();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID_1");
        AppConstants.getTestDeviceIdB();
        builder.addTestDevice("YOUR_TEST_DEVICE_ID_2");
        AdRequest adRequest = builder.build();
        interstitialAd.loadAd(adRequest);

    }

    public PelneRelAdLoader(SeePelneRelActivity activity) {
        super();
        this.activity = activity;
    }
}
