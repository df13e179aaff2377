// Plain stand-in (no tracking: records nothing, sends nothing) for the analytics tracker that
// the app names com.google.android.gms.a.k.
package com.google.android.gms.a;

public class k {

    k() {
    }

    /** Turns automatic activity tracking on or off: tracks nothing either way. */
    public void c(boolean enabled) {
    }
}
