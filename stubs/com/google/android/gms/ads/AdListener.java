/*
 * Stand-in for the ads library (an ad service can't be had here): the listener the app's ad
 * callbacks extend.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
