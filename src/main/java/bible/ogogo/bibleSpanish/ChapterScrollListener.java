/*
 * Scroll listener for the chapter list. Both callbacks have empty bodies, so scrolling relies only
 * on the list's own behaviour.
 */
package bible.ogogo.bibleSpanish;

import android.widget.AbsListView;

class ChapterScrollListener implements AbsListView.OnScrollListener {

    final ChapterFragment chapterFragment;

    ChapterScrollListener(ChapterFragment fragment) {
        chapterFragment = fragment;
    }

    @Override
    public void onScroll(AbsListView abslistview, int i, int j, int k) {
    }

    @Override
    public void onScrollStateChanged(AbsListView abslistview, int i) {
    }
}
