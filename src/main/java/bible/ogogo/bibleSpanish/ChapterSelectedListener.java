/*
 * Selection listener for the chapter list. Its selected and nothing-selected callbacks have empty
 * bodies, so selection changes trigger nothing beyond the list's default handling.
 */
package bible.ogogo.bibleSpanish;

import android.view.View;
import android.widget.AdapterView;

class ChapterSelectedListener implements AdapterView.OnItemSelectedListener {

    final ChapterFragment chapterFragment;

    ChapterSelectedListener(ChapterFragment fragment) {
        chapterFragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView adapterview, View view, int i, long l) {
    }

    @Override
    public void onNothingSelected(AdapterView adapterview) {
    }
}
