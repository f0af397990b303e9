// Stand-in for the ad service's request and its builder.
package com.google.android.gms.ads;

public class c_2 {

    public static class a {

        public a b(String testDeviceId) {
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }
}
