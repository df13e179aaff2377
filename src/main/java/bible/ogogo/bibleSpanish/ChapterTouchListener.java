/*
 * Touch listener on the chapter list that returns false for every event, so touches still reach
 * the list and its swipe rows.
 */
package bible.ogogo.bibleSpanish;

import android.view.MotionEvent;
import android.view.View;

class ChapterTouchListener implements View.OnTouchListener {

    final ChapterFragment chapterFragment;

    ChapterTouchListener(ChapterFragment fragment) {
        chapterFragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        return false;
    }
}
