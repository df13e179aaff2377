/*
 * Walks the Holy Bible screens. Testament buttons open book lists, a book opens its chapters and a
 * chapter opens its verses, with a hint toast only on the first chapter and verse lists. Swiping a
 * chapter shows a read toggle whose state is saved in the database and restored after relaunch,
 * where 0 means read and 1 unread. Reaching a chapter's last verse marks it read, and a swiped
 * verse shares its citation and saves itself as a favourite.
 */
package bible.ogogo.bibleSpanish;

import android.graphics.Color;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.TextView;

import com.ogogo.bibleSpanish.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Jobs 3, 4 and 5: reading a chapter, marking it read and a verse's share and star buttons.
 */
public class ReadTest extends AppTest {

    /** Holy Bible, then the testament button, then the book in that row. */
    AbsListView chapters(int testamentButton, int book) {
        // Starts from the home screen's buttons, so the caller must be on that screen.
        find(testamentButton).performClick();
        idle();
        click(find(R.id.listView_saints), book);
        return find(R.id.listview);
    }

    AbsListView verses(AbsListView chapters, int chapter) {
        // Chapters are counted from 1 here and list rows from 0.
        click(chapters, chapter - 1);
        return find(R.id.listViewfinish);
    }

    int readFlag(String book, int chapter) {
        // Reads the per-chapter flags for a book with the arguments 0 and 6 and picks that
        // chapter's slot.
        return new BibleDatabase(activity).queryWords("BIBLE_WORDS", book, 0, 6).matches[chapter - 1];
    }

    @Test
    public void testamentBookChapterAndVerses() {
        launch();
        // imageButton3 opens a list of 27 books starting with Mateo, and imageButton2 one starting
        // with Génesis.
        find(R.id.imageButton3).performClick();
        idle();
        AbsListView books = find(R.id.listView_saints);
        assertEquals(27, books.getCount());
        assertEquals("Mateo", books.getItemAtPosition(0));
        // Going back returns to the home screen, so chapters can press a testament button again.
        back();

        AbsListView chapters = chapters(R.id.imageButton2, 0);
        assertEquals("Swipe the chapter To mark it as Read or Unread ", toast());
        assertEquals("\t\tGénesis", text(screen().getView(), R.id.textViewtestement));
        assertEquals(50, chapters.getCount());
        assertEquals("\tCapítulo \t1", text(row(chapters, 0), R.id.position));

        AbsListView verses = verses(chapters, 1);
        assertEquals("Swipe Verses To Share and Add as Favourite", toast());
        assertEquals("\t\tGénesis :\tCapítulo \t1", text(screen().getView(), R.id.textViewtestement));
        assertEquals(31, verses.getCount());
        View first = row(verses, 0);
        assertEquals("1 ", text(first, R.id.position));
        assertEquals("En el principio crió Dios los cielos y la tierra.", text(first, R.id.textchapters));

        // Clearing toasts first lets the null check below show that opening a second chapter's
        // verses gives no hint.
        ShadowToast.reset();
        back();
        verses(find(R.id.listview), 2);
        assertNull(toast());
    }

    @Test
    public void swipedChapterIsMarkedReadAndStaysSo() {
        launch();
        View row = row(chapters(R.id.imageButton2, 0), 1);
        swipe(row);
        assertEquals(View.VISIBLE, row.findViewById(R.id.trash).getVisibility());
        assertEquals("Already Read ?", text(row, R.id.read));
        assertEquals("No", text(row, R.id.buttonyes));
        row.findViewById(R.id.buttonyes).performClick();
        idle();
        assertEquals("Yes", text(row, R.id.buttonyes));
        // Setting the toggle to Yes stores 0 for chapter 2 of book 1.
        assertEquals(0, readFlag("1", 2));

        // A second launch reads the state back from the database, so the row must open already
        // marked and greyed.
        launch();
        AbsListView chapters = chapters(R.id.imageButton2, 0);
        row = row(chapters, 1);
        assertEquals("Yes", text(row, R.id.buttonyes));
        assertEquals(Color.parseColor("#757575"), ((TextView) row.findViewById(R.id.position)).getCurrentTextColor());
        row.findViewById(R.id.buttonyes).performClick();
        idle();
        assertEquals("No", text(row, R.id.buttonyes));
        assertEquals(1, readFlag("1", 2));

        AbsListView verses = verses(chapters, 3);
        // Opening chapter 3 leaves it unread, and building its last verse row marks it read.
        assertEquals(1, readFlag("1", 3));
        row(verses, verses.getCount() - 1);
        idle();
        assertEquals(0, readFlag("1", 3));
    }

    @Test
    public void verseRowSharesAndStars() {
        launch();
        // Under imageButton3, row 3 is Juan, and in chapter 3 row 15 is verse 16.
        View row = row(verses(chapters(R.id.imageButton3, 3), 3), 15);
        swipe(row);

        row.findViewById(R.id.buttonshare).performClick();
        assertEquals("Juan 3:16 - " + text(row, R.id.textchapters) + "\nvia http://link.example/bible", shared());

        ((Button) row.findViewById(R.id.buttonstar)).performClick();
        idle();
        assertEquals("Juan 3:16 Added to Favourite", toast());
        // Read back with flag 2: the one entry holds book code 43, chapter 3 and verse 16.
        QueryResult favourites = new BibleDatabase(activity).queryWords("BIBLE_WORDS", null, 0, 2);
        assertEquals(1, favourites.total);
        assertEquals("43", favourites.verses[0]);
        assertEquals(Integer.valueOf(3), favourites.counts[0]);
        assertEquals(16, favourites.numbers[0]);
    }
}
