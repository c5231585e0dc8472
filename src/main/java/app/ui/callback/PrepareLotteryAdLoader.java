package app.ui.callback;

import app.constants.AppConstants;
import com.privonix.mmdevduoenterprise.ui.PrepareLotteryTicketActivity;

public final class PrepareLotteryAdLoader extends f.h.b.b.a.b {
    public final PrepareLotteryTicketActivity activity;

    /** Requests the next interstitial ad. */
    @Override
    public void a() {
        // Reads the activity's mInterstitialAd when the callback fires. It must be set by then, or
        // this line throws NullPointerException.
        f.h.b.b.a.i interstitialAd = activity.mInterstitialAd;

        f.h.b.b.a.d.a builder = new f.h.b.b.a.d.a();
        AppConstants.getTestDeviceIdA();
        builder.a.a("YOUR_TEST_DEVICE_ID_1");
        AppConstants.getTestDeviceIdB();
        builder.a.a("YOUR_TEST_DEVICE_ID_2");
        f.h.b.b.a.d adRequest = builder.a();
        interstitialAd.a.a(adRequest.a);

    }
    public PrepareLotteryAdLoader(PrepareLotteryTicketActivity activity) {
        super();
        this.activity = activity;
    }
}
