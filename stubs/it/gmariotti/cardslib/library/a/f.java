package it.gmariotti.cardslib.library.a;

/*
 * Stand-in for the card swipe listener of the card list library the app names
 * it.gmariotti.cardslib.library: called after a swiped card left the list.
 */
public interface f {

    void a(a_2 card);
}
