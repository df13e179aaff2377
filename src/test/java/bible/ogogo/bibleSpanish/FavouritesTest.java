/*
 * Covers the favourites screen on drawer row 2. It starts empty, with a toast and no hint. After
 * two saved verses it lists them with Génesis first. The one-time hint ignores a touch inside its
 * hole and detaches on a touch outside, and a swipe removes a card both on screen and in the
 * database, with no hint on the next visit.
 */
package bible.ogogo.bibleSpanish;

import android.view.View;
import android.widget.ListView;

import com.ogogo.bibleSpanish.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Job 6: the favourite verses, their one-time hint and swiping one away.
 */
public class FavouritesTest extends AppTest {

    @Test
    public void favouriteCardsShowOnceHintedAndSwipeAway() {
        launch();
        openDrawerRow(2);
        assertEquals("No favourite has been added", toast());
        assertEquals(0, ((ListView) find(R.id.myList)).getCount());
        assertNull(showcase());

        // Saved directly with the argument layout the star button uses: Juan 3:16 under code 43
        // and Génesis 1:1 under code 1.
        new FavouriteTask(activity, 0, "43", 3, 1, 16).execute();
        new FavouriteTask(activity, 0, "1", 1, 1, 1).execute();
        openDrawerRow(2);
        ListView cards = find(R.id.myList);
        assertEquals(2, cards.getCount());
        assertEquals("Génesis 1 : 1\nEn el principio crió Dios los cielos y la tierra.\n", texts(row(cards, 0)));
        assertTrue(texts(row(cards, 1)).startsWith("Juan 3 : 16\nPorque de tal manera amó Dios al mundo"));

        com.a.a.a.v hint = showcase();
        // This point is expected to fall inside the clear circle, so the hint stays attached. The
        // corner touch after it falls outside and removes the hint.
        touch(hint, 200, 450);
        assertSame(activity.getWindow().getDecorView(), hint.getParent());
        touch(hint, 10, 10);
        assertEquals(View.GONE, hint.getVisibility());
        assertNull(hint.getParent());

        swipe(row(cards, 1));
        assertEquals(1, cards.getCount());
        // Reading with flag 2 counts what is stored, so the swipe must have deleted the verse, not
        // only the card.
        assertEquals(1, new BibleDatabase(activity).queryWords("BIBLE_WORDS", null, 0, 2).total);
        openDrawerRow(2);
        assertEquals(1, ((ListView) find(R.id.myList)).getCount());
        assertNull(showcase());
    }
}
