/*
 * Long-press listener for the chapter list. It holds its fragment and never consumes the event.
 */
package bible.ogogo.bibleSpanish;

import android.view.View;
import android.widget.AdapterView;

class ChapterLongClickListener implements AdapterView.OnItemLongClickListener {

    final ChapterFragment chapterFragment;

    ChapterLongClickListener(ChapterFragment fragment) {
        chapterFragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView adapterview, View view, int i, long l) {
        // Returning false marks the long press as unhandled.
        return false;
    }
}
