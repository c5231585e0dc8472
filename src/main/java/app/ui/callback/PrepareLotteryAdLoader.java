package app.ui.callback;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.constants.AppConstants;
import com.privonix.mmdevduoenterprise.ui.PrepareLotteryTicketActivity;

public final class PrepareLotteryAdLoader extends AdListener {
    public final PrepareLotteryTicketActivity activity;

    /** Requests the next interstitial ad. */
    @Override
    public void onAdClosed() {
        // Reads the activity's mInterstitialAd when the callback fires. It must be set by then, or
        // this line throws NullPointerException.
        InterstitialAd interstitialAd = activity.mInterstitialAd;

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(AppConstants.getTestDeviceIdA());
        builder.addTestDevice(AppConstants.getTestDeviceIdB());
        AdRequest adRequest = builder.build();
        interstitialAd.loadAd(adRequest);

    }
    public PrepareLotteryAdLoader(PrepareLotteryTicketActivity activity) {
        super();
        this.activity = activity;
    }
}
