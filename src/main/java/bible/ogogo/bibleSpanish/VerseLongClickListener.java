/*
 * Long-click listener for the verse list that returns false, so every long press stays unconsumed.
 */
package bible.ogogo.bibleSpanish;

import android.view.View;

class VerseLongClickListener implements View.OnLongClickListener {

    final VerseFragment verseFragment;

    VerseLongClickListener(VerseFragment fragment) {
        verseFragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
