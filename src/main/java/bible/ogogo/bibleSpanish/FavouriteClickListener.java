/*
 * Handles a tap on a row's favourite button. It shows a long toast naming that row's book, chapter
 * and verse, then starts a FavouriteTask for the same row.
 */
package bible.ogogo.bibleSpanish;

import android.view.View;
import android.widget.Toast;

    class FavouriteClickListener implements View.OnClickListener {
    private final ChapterSwipeAdapter adapter;
    private final int position;

    FavouriteClickListener(ChapterSwipeAdapter adapter, int position) {
        this.adapter = adapter;

        this.position = position;
    }

    public void onClick(View v) {
        Toast.makeText(adapter.context, adapter.bookNames[position]+" "+adapter.chapters[position]+":"+adapter.verses[position]+" Added to Favourite",Toast.LENGTH_LONG).show();
        // Mode 1 selects the verse-level FAV_FLG update in WordFlagHelper, keyed on the row's book
        // id, chapter and verse; chapters holds Integer values, which are unboxed here, so a null
        // entry throws.
        new FavouriteTask(adapter.context, 0,adapter.bookIds[position],adapter.chapters[position],1,adapter.verses[position]).execute();
    }
}
