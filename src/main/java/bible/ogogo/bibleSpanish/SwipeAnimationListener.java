/*
 * Listener set on each chapter row's SwipeLayout by ChapterSwipeAdapter. Only b(layout) does
 * anything: it starts b_2.Tada on the row's share and star views, each found by id inside that
 * layout. The three a callbacks are empty.
 */
package bible.ogogo.bibleSpanish;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;
import com.daimajia.swipe.SwipeLayout;
import com.ogogo.bibleSpanish.R;

    class SwipeAnimationListener implements com.daimajia.swipe.q {

    final ChapterSwipeAdapter adapter;

    SwipeAnimationListener(ChapterSwipeAdapter adapter) {
        this.adapter = adapter;
    }

    public void a(SwipeLayout layout) {
    }

    public void a(SwipeLayout layout, int leftOffSet, int topOffSet) {
    }

    public void a(SwipeLayout layout, float topVelocity, float yVelocity) {
    }

    public void b(final SwipeLayout layout) {


        // Looks the views up inside the given layout rather than the whole screen, so only the row
        // that fired is affected.
        c_2.a(b_2.Tada).a(0L).b(0L).a(layout.findViewById(R.id.share));
        c_2.a(b_2.Tada).a(0L).b(0L).a(layout.findViewById(R.id.star));
    }

}
