package app.ui.callback;

import com.google.android.gms.ads.AdListener;

import com.privonix.mmdevduoenterprise.ui.MainActivity;
import com.privonix.mmdevduoenterprise.ui.SaleListActivity;

/**
 * Listener that opens the sale list from the main screen when the interstitial is closed.
 */
public final class SaleListAdListener extends AdListener {

    public final MainActivity activity;

    public SaleListAdListener(final MainActivity activity) { this.activity = activity; }

    /**
     * Each call opens the sale list from the main screen.
     */
    @Override public void onAdClosed() {
        SaleListActivity.Companion.start(activity);
    }

    /**
     * A failed load does nothing, so the sale list never opens from it.
     */
    @Override public void onAdFailedToLoad(int errorCode) { }
}
