// Plain stand-in (no tracking: records nothing, sends nothing) for the analytics entry point
// that the app names com.google.android.gms.a.c.
package com.google.android.gms.a;

import android.app.Activity;
import android.content.Context;

public class c {
    private static c instance;

    private c() {
    }

    /** The one analytics instance of the app. */
    public static synchronized c a(Context context) {
        if (instance == null) {
            instance = new c();
        }
        return instance;
    }

    /** Reports the start of an activity: tracks nothing. */
    public void a(Activity activity) {
    }

    /** Reports the stop of an activity: tracks nothing. */
    public void c(Activity activity) {
    }

    /** A tracker configured by the given XML resource (the resource is not read). */
    public k a(int configXmlRes) {
        return new k();
    }
}
