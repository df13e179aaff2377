// Plain stand-in (no real ads) for the ad request builder that the app names
// com.google.android.gms.ads.d_2.
package com.google.android.gms.ads;

public class d_2 {

    /** Builds the request. */
    public b_2 a() {
        return new b_2();
    }
}
