package app.ui.callback;

import app.constants.AppConstants;
import com.privonix.mmdevduoenterprise.ui.SeePelneRelActivity;

public final class PelneRelAdLoader extends f.h.b.b.a.b {
    public final SeePelneRelActivity activity;

    @Override
    public void a(int errorCode) {
    }

    /** Requests the next interstitial ad. */
    @Override
    public void a() {

        // Read when the callback fires. mInterstitialAd must be assigned by then, or this line
        // throws NullPointerException.
        f.h.b.b.a.i interstitialAd = activity.mInterstitialAd;

        f.h.b.b.a.d.a builder = new f.h.b.b.a.d.a();
        AppConstants.getTestDeviceIdA();
        builder.a.a("YOUR_TEST_DEVICE_ID_1");
        AppConstants.getTestDeviceIdB();
        builder.a.a("YOUR_TEST_DEVICE_ID_2");
        f.h.b.b.a.d adRequest = builder.a();
        interstitialAd.a.a(adRequest.a);

    }

    public PelneRelAdLoader(SeePelneRelActivity activity) {
        super();
        this.activity = activity;
    }
}
