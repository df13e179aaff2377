/*
 * Checks the database and dialog calls that the screen tests build on, against the bundled data.
 * queryWords picks its query from its two int arguments: the same text gives different rows as
 * they change. The tests record which pairs list books, chapters, verses, found words or
 * favourites. Control values go in through ControlTableHelper and come out through ControlDatabase
 * by column, and WordFlagHelper writes flags that queryWords then returns. The dialog test shows
 * which MaterialDialog settings still take effect after its first show.
 */
package bible.ogogo.bibleSpanish;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ogogo.bibleSpanish.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.material.MaterialDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The rules the jobs rest on: the database queries and updates and the dialog.
 */
public class RulesTest extends AppTest {
    final Application app = RuntimeEnvironment.getApplication();
    final BibleDatabase bible = new BibleDatabase(app);

    @Test
    public void queryWordsPicksItsClauseByTypeAndTable() {
        // Type 4 on SAINTS lists the 39 books in order, with counts holding each book's chapter
        // total (Génesis 50).
        QueryResult old = bible.queryWords("SAINTS", "hi", 0, 4);
        assertEquals(39, old.total);
        assertEquals("Génesis", old.names[0]);
        assertEquals(Integer.valueOf(50), old.counts[0]);
        // Type 5 matches books by name: Juan gives 4 rows, the first with 21 chapters.
        QueryResult named = bible.queryWords("SAINTS", "Juan", 0, 5);
        assertEquals(4, named.total);
        assertEquals(Integer.valueOf(21), named.counts[0]);
        // With the third argument 1, the same name gives exactly one row, while 0 and 0 give none.
        assertEquals(1, bible.queryWords("SAINTS", "Juan", 1, 0).total);
        assertEquals(0, bible.queryWords("SAINTS", "Juan", 0, 0).total);

        // Here the text is a book number and the third argument a chapter. Book 43, chapter 3 has
        // 36 rows, with numbers holding verse numbers and books holding the verse text, so index
        // 15 is verse 16.
        QueryResult chapter = bible.queryWords("BIBLE_WORDS", "43", 3, 0);
        assertEquals(36, chapter.total);
        assertEquals(16, chapter.numbers[15]);
        assertTrue(chapter.books[15].startsWith("Porque de tal manera amó Dios al mundo"));
        // A fourth argument of 1 narrows the same chapter to one row.
        assertEquals(1, bible.queryWords("BIBLE_WORDS", "43", 3, 1).total);
        // Type 6 gives one row per chapter of book 43, 21 rows in all.
        QueryResult chapters = bible.queryWords("BIBLE_WORDS", "43", 0, 6);
        assertEquals(21, chapters.total);
        assertEquals(1, chapters.matches[20]);
        // Type 3 searches the verse text, and verses holds the verse number as a string.
        QueryResult found = bible.queryWords("BIBLE_WORDS", "principio crió", 0, 3);
        assertEquals(1, found.total);
        assertEquals("1", found.verses[0]);
        assertEquals(1, bible.queryWords("BIBLE_WORDS", "principio crió", 0, 9).total);
        // Type 2 with null text counts favourite verses. The fresh data has none, and starring one
        // makes the count 1 in the other tests.
        assertEquals(0, bible.queryWords("BIBLE_WORDS", null, 0, 2).total);
    }

    @Test
    public void controlValuesAreWrittenAndReadByColumn() {
        ControlTableHelper writer = new ControlTableHelper(app);
        ControlDatabase reader = new ControlDatabase(app);
        // Defaults: column 1 is 1 and column 2 is 8, which the settings screen shows as on at 8:0.
        assertEquals(1, reader.getFlag(1));
        assertEquals(8, reader.getFlag(2));
        for (int column = 1; column <= 10; column++) {
            writer.setControlValue(column, 10 + column);
        }
        // Written after columns 1 to 10, so the loop below also proves this write changed none of
        // them.
        writer.setControlValue(11, 99);
        for (int column = 1; column <= 10; column++) {
            assertEquals(10 + column, reader.getFlag(column));
        }
        // Column 11 reads as 0 even after 99 was written to it.
        assertEquals(0, reader.getFlag(11));
    }

    @Test
    public void wordFlagsMarkAWholeChapterReadOrOneVerseFavourite() {
        // Arguments: the book as text, chapter 3, then a kind and a verse number. Verse 0 is given
        // for the chapter-wide kind 0.
        new WordFlagHelper(app, 0, "43", 3, 0, 0).applyUpdate();
        new WordFlagHelper(app, 0, "43", 3, 1, 16).applyUpdate();
        new WordFlagHelper(app, 0, "43", 3, 3, 17).applyUpdate();
        QueryResult chapter = bible.queryWords("BIBLE_WORDS", "43", 3, 0);
        for (int i = 0; i < chapter.total; i++) {
            assertEquals(0, chapter.matches[i]);
            assertEquals(i == 15 ? 0 : 1, chapter.ids[i]);
        }
        // Chapter 4 keeps matches at 1, so the updates stayed within chapter 3.
        assertEquals(1, bible.queryWords("BIBLE_WORDS", "43", 4, 0).matches[0]);
        assertEquals(1, bible.queryWords("BIBLE_WORDS", null, 0, 2).total);
    }

    @Test
    public void materialDialogTakesWhatWasSetAtItsFirstShow() {
        launch();
        // No title and no buttons are set before the first show.
        MaterialDialog untitled = new MaterialDialog(activity).setMessage("Amen");
        untitled.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.title);
        LinearLayout buttons = dialog.findViewById(R.id.buttonLayout);
        // With no title set, the title view is hidden rather than left empty.
        assertEquals(View.GONE, title.getVisibility());
        assertEquals("Amen", text(dialog.getWindow().getDecorView(), R.id.message));
        assertEquals(0, buttons.getChildCount());
        assertEquals(0, dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        untitled.setTitle("Later").setMessage("Again").setPositiveButton("OK", null);
        untitled.dismiss();
        untitled.show();
        // The second show reuses the Dialog built at the first one, so title and buttonLayout are
        // still the same views.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        assertEquals("Later", title.getText().toString());
        assertEquals("Again", text(dialog.getWindow().getDecorView(), R.id.message));
        // The title and message set later reach the views, but the positive button added after the
        // first show never becomes a child of buttonLayout.
        assertEquals(0, buttons.getChildCount());
    }
}
