// Plain stand-in (no real ads) for the ad request that the app names
// com.google.android.gms.ads.b_2; it carries nothing.
package com.google.android.gms.ads;

public class b_2 {

    b_2() {
    }
}
