package it.gmariotti.cardslib.library.a;

import android.content.Context;

/*
 * Stand-in for the card header of the card list library the app names
 * it.gmariotti.cardslib.library: holds the title shown bold at the top of a card.
 */
public class k {

    String title;

    /**
     * Unlike the library's card header, which keeps its context, this stub's constructor ignores
     * it.
     */
    public k(Context context) {
    }

    /** Sets the title. */
    public void b(String title) {
        this.title = title;
    }
}
