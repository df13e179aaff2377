package it.gmariotti.cardslib.library.a;

import android.content.Context;

/*
 * Stand-in for the card of the card list library the app names it.gmariotti.cardslib.library:
 * body text, optional header and thumbnail, and whether it can be swiped away or clicked.
 */
public class a_2 {

    String text;
    k header;
    p thumbnail;
    boolean swipeable;
    boolean clickable;
    f swipeListener;
    b clickListener;

    public a_2(Context context) {
    }

    /** Sets the body text. */
    public void b(String text) {
        this.text = text;
    }

    /** Sets the header. */
    public void a(k header) {
        this.header = header;
    }

    /** Sets the thumbnail. */
    public void a(p thumbnail) {
        this.thumbnail = thumbnail;
    }

    /** Whether a sideways swipe removes the card from its list. */
    public void b(boolean swipeable) {
        this.swipeable = swipeable;
    }

    /** Whether a tap on the card calls its click listener. */
    public void a(boolean clickable) {
        this.clickable = clickable;
    }

    /** Called after the card was swiped out of its list; a card with one can be swiped. */
    public void a(f listener) {
        this.swipeListener = listener;
        this.swipeable = listener != null;
    }

    /** Called when the card is tapped, if it is clickable. */
    public void a(b listener) {
        // Leaves clickable unchanged, so a(true) is still needed. The library's Card makes a card
        // clickable with a listener and unclickable with null.
        this.clickListener = listener;
    }
}
