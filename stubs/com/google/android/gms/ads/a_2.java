// Stand-in for the ad service's listener: a() is loaded, c() is closed.
package com.google.android.gms.ads;

public class a_2 {

    public void a() {
    }

    public void c() {
    }
}
