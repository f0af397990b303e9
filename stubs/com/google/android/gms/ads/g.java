// Stand-in for the interstitial ad of an ad service, which is not rebuilt here: loading always
// succeeds and showing closes at once, each reported to the listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class g {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private a_2 listener = new a_2();

    public g(Context context) {
    }

    public void a(String adUnitId) {
    }

    /** Load: the listener set by then hears a(). */
    public void a(c_2 request) {
        handler.post(() -> listener.a());
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Show: the listener set by then hears c(). */
    public void a() {
        handler.post(() -> listener.c());
    }
}
