/*
 * Tap listener for the verse list. Its callback has an empty body, so tapping a verse row does
 * nothing here.
 */
package bible.ogogo.bibleSpanish;

import android.view.View;
import android.widget.AdapterView;

class VerseClickListener implements AdapterView.OnItemClickListener {

    final VerseFragment verseFragment;

    VerseClickListener(VerseFragment fragment) {
        verseFragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
    }
}
