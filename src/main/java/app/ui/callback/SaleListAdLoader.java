package app.ui.callback;

import android.util.Log;

import app.constants.AppConstants;
import com.privonix.mmdevduoenterprise.ui.SaleListActivity;

public final class SaleListAdLoader extends f.h.b.b.a.b
{

    public final SaleListActivity activity;

    /** Marks the ad flag and requests the next interstitial ad. */
    @Override
    public void a() {
        SaleListActivity saleListActivity = activity;
        // Set before the new request is built, so adLoaded stays true even if building or sending
        // the request throws.
        saleListActivity.adLoaded = true;
        // Read when the callback fires. The activity must have assigned mInterstitialAd by then,
        // or this throws NullPointerException.
        f.h.b.b.a.i interstitialAd = saleListActivity.mInterstitialAd;

        f.h.b.b.a.d.a builder = new f.h.b.b.a.d.a();
        AppConstants.getTestDeviceIdA();
        builder.a.a("YOUR_TEST_DEVICE_ID_1");
        AppConstants.getTestDeviceIdB();
        builder.a.a("YOUR_TEST_DEVICE_ID_2");
        f.h.b.b.a.d adRequest = builder.a();
        interstitialAd.a.a(adRequest.a);
        Log.e("ads", String.valueOf(activity.adLoaded));

    }

    public SaleListAdLoader(SaleListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
    }
}
