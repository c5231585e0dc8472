package app.ui.callback;

import com.privonix.mmdevduoenterprise.ui.MainActivity;
import com.privonix.mmdevduoenterprise.ui.SaleListActivity;

/**
 * Listener that opens the sale list from the main screen on its no-argument callback.
 */
public final class SaleListAdListener extends f.h.b.b.a.b {

    public final MainActivity activity;

    public SaleListAdListener(final MainActivity activity) { this.activity = activity; }

    /**
     * Each call opens the sale list from the main screen.
     */
    @Override public void a() {
        SaleListActivity.Companion.start(activity);
    }

    /**
     * The int variant does nothing, so the sale list never opens from it.
     */
    @Override public void a(int errorCode) { }
}
