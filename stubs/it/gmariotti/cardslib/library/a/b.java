package it.gmariotti.cardslib.library.a;

import android.view.View;

/*
 * Stand-in for the card click listener of the card list library the app names
 * it.gmariotti.cardslib.library: called with the card and its view when a clickable card is tapped.
 */
public interface b {

    void a(a_2 card, View view);
}
