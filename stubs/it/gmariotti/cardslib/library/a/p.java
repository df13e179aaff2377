package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/*
 * Stand-in for the card thumbnail of the card list library the app names
 * it.gmariotti.cardslib.library: keeps the image address in c; subclasses load it into the card's
 * ImageView in a(parent, imageView), which the card list adapter calls for each shown card.
 */
public class p {

    /** The image address. */
    protected String c;
    /** Whether the image comes from outside the app (an address rather than a resource). */
    protected boolean external;

    /**
     * This stub's constructor ignores the context, while the library's card thumbnail keeps it for
     * loading images.
     */
    public p(Context context) {
    }

    /** Sets the image address. */
    public void a(String address) {
        this.c = address;
    }

    /** Marks the image as coming from outside the app. */
    public void a(boolean external) {
        this.external = external;
    }

    /**
     * Called with the card's view group and its ImageView (which has layout params). This base
     * shows nothing; subclasses load the image.
     */
    public void a(ViewGroup parent, View imageView) {
    }
}
