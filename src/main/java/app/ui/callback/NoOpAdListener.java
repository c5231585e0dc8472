/*
 * Ad listener whose close and failed-load callbacks do nothing.
 */
package app.ui.callback;

import com.google.android.gms.ads.AdListener;

/**
 * Listener that ignores every callback.
 */
public final class NoOpAdListener extends AdListener {
    @Override
    public void onAdClosed() { }

    @Override
    public void onAdFailedToLoad(int errorCode) { }
}
