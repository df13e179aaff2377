// Stand-in for the image loader that the app names com.d.a.ag: hands on to Picasso 2.5.2.
package com.d.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class ag {
    private final Picasso picasso;

    private ag(Picasso picasso) {
        this.picasso = picasso;
    }

    /** The loader for this context (Picasso's shared instance). */
    public static ag a(Context context) {
        return new ag(Picasso.with(context));
    }

    /** Starts a request for the image at url. */
    public ImageRequest a(String url) {
        return new ImageRequest(picasso.load(url));
    }
}
