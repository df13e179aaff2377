// Plain stand-in (no real ads: loads nothing, sends nothing) for the ad view that the app
// names com.google.android.gms.ads.AdView: a light grey box with the word "Ad" centered.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView here, while the library's AdView is a ViewGroup that holds the loaded ad.
 */
public class AdView extends TextView {

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setBackgroundColor(Color.LTGRAY);
    }

    /** Loads an ad for the request: the placeholder stays as it is. */
    public void a(b_2 request) {
    }

    /** Destroys the ad: nothing to release. */
    public void a() {
    }

    /** Pauses the ad: nothing to stop. */
    public void b() {
    }

    /** Resumes the ad: nothing to start. */
    public void c() {
    }
}
