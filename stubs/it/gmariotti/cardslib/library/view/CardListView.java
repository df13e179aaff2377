package it.gmariotti.cardslib.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/*
 * Stand-in for the card list view of the card list library the app names
 * it.gmariotti.cardslib.library: a plain ListView that shows the cards of a card adapter
 * (it.gmariotti.cardslib.library.a.g), which does the card drawing, clicks and swipes.
 */
public class CardListView extends ListView {

    public CardListView(Context context) {
        super(context);
    }

    /**
     * These stub constructors only build the ListView, while the library's CardListView also reads
     * its styled attributes here.
     */
    public CardListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
