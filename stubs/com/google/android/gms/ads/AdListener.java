// Stand-in for the ad service's listener: it hears when an ad has loaded and when it has closed.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
