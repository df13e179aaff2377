/*
 * Handles a tap on a verse's star button. It shows a toast naming book, chapter and verse, then
 * runs a FavouriteTask with the adapter's context, book code and chapter to record the verse. All
 * book data is read from the VerseSwipeAdapter passed in, at the moment of the click.
 */
package bible.ogogo.bibleSpanish;

import android.view.View;
import android.widget.Toast;

class VerseFavouriteClickListener implements View.OnClickListener {
    final VerseSwipeAdapter owner;
    final int verse;
    final int index;

    VerseFavouriteClickListener(VerseSwipeAdapter owner, int verse, int index) {
        this.owner = owner;
        this.verse = verse;
        this.index = index;
    }

    /**
     * index is the 0-based row, so index + 1 sent below equals verse, the number shown in the
     * toast.
     */
    @Override
    public void onClick(View v) {
        // The title and chapter are read from owner on each click, so the toast reflects the
        // adapter's current chapter.
        Toast.makeText(owner.context, owner.bookTitle + " " + owner.chapter + ":" + ""
                + verse + " Added to Favourite", Toast.LENGTH_LONG).show();
        // Passes 1 and the verse, where the adapter's last-row call passes 0 and 0.
        new FavouriteTask(owner.context, 0, owner.bookCode, owner.chapter, 1, index + 1).execute();

    }
}
