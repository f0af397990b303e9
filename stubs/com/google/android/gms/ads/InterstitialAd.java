// Stand-in for the interstitial ad of an ad service, which is not rebuilt here: loading always
// succeeds and showing closes at once, each reported to the listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener = new AdListener();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The listener set by then hears onAdLoaded. */
    public void loadAd(AdRequest request) {
        handler.post(() -> listener.onAdLoaded());
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The listener set by then hears onAdClosed. */
    public void show() {
        handler.post(() -> listener.onAdClosed());
    }
}
