/*
 * Drives the Explore screen's SearchView. search() submits a query and can run the main looper so
 * that the search's result lands. The first test checks a one-result row's text, its share text,
 * and that starring it adds a favourite. The second test leaves one search pending while
 * submitting another, to show that the earlier BibleSearchTask is cancelled. It also shows that an
 * empty result toasts and sets no adapter, and that a common word stops at 250 rows.
 */
package bible.ogogo.bibleSpanish;

import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;

import com.ogogo.bibleSpanish.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 7: searching the verses from the Explore screen.
 */
public class SearchTest extends AppTest {

    void search(String word, boolean wait) {
        ((SearchView) find(R.id.searchView)).setQuery(word, true);
        // With wait false the started search is left pending, so the next query finds it still
        // running.
        if (wait) {
            idle();
        }
    }

    @Test
    public void submittedWordListsVersesWithShareAndStar() {
        launch();
        openDrawerRow(3);
        search("principio crió", true);
        assertEquals(View.INVISIBLE, find(R.id.progressBar2).getVisibility());
        ListView results = find(R.id.listView);
        assertEquals(1, results.getCount());
        View row = row(results, 0);
        String verse = "Génesis 1 : 1 - En el principio crió Dios los cielos y la tierra.";
        assertEquals(verse, text(row, R.id.textchapters));

        row.findViewById(R.id.buttonshare).performClick();
        assertEquals(verse + "\nvia http://share.example/bible", shared());
        row.findViewById(R.id.buttonstar).performClick();
        idle();
        assertEquals("Génesis 1:1 Added to Favourite", toast());
        // Starring wrote to the database: the favourites count (type 2, null text) went from 0 to
        // 1.
        assertEquals(1, new BibleDatabase(activity).queryWords("BIBLE_WORDS", null, 0, 2).total);
    }

    @Test
    public void aNewSearchCancelsTheLastAndResultsAreCapped() {
        launch();
        openDrawerRow(3);
        search("Dios", false);
        // Captured before the next submit, since that replaces searchTask.
        BibleSearchTask first = ((SearchFragment) screen()).searchTask;
        search("xyzzy", true);
        assertTrue(first.isCancelled());
        assertEquals("No Results Found ", toast());
        ListView results = find(R.id.listView);
        assertNull(results.getAdapter());

        search("Dios", true);
        // The list stops at 250 rows even for a word as common as Dios.
        assertEquals(250, results.getCount());
    }
}
