/*
 * Swipe-layout callback that ChapterAdapter attaches to rows whose read flag is neither 0 nor 1.
 * Of its four callbacks only b(SwipeLayout) has a body; it hands the row's trash view to an effect
 * chain started with b_2.Tada, passing 500L and 100L along the way.
 */
package bible.ogogo.bibleSpanish;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;
import com.daimajia.swipe.SwipeLayout;
import com.ogogo.bibleSpanish.R;

class TrashAnimationListener implements com.daimajia.swipe.q {
    final ChapterAdapter adapter;

    TrashAnimationListener(ChapterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(SwipeLayout swipeLayout, int i, int i3) {

    }

    @Override
    public void a(SwipeLayout swipeLayout) {

    }

    @Override
    public void b(SwipeLayout swipeLayout) {
        c_2.a(b_2.Tada)
                .a(500L)
                .b(100L)
                .a(swipeLayout.findViewById(R.id.trash));
    }

    @Override
    public void a(SwipeLayout swipeLayout, float v, float v3) {

    }
}
