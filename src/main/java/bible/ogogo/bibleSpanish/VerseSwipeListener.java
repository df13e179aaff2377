/*
 * Listener that VerseSwipeAdapter attaches to each verse row's SwipeLayout. Of its four callbacks,
 * only b(SwipeLayout) has a body: it applies the same c_2 chain, built from b_2.Tada, first to the
 * share view and then to the star view found inside that layout.
 */
package bible.ogogo.bibleSpanish;

import com.daimajia.a.a.b_2;
import com.daimajia.a.a.c_2;
import com.daimajia.swipe.SwipeLayout;
import com.ogogo.bibleSpanish.R;

class VerseSwipeListener implements com.daimajia.swipe.q {
    final VerseSwipeAdapter owner;

    VerseSwipeListener(VerseSwipeAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void a(SwipeLayout swipeLayout) {

    }

    @Override
    public void b(SwipeLayout swipeLayout) {
        // The views are looked up inside the swiped layout, so only that row's share and star
        // views are affected.
        c_2.a(b_2.Tada).a(0).b(0).a(swipeLayout.findViewById(R.id.share));
        c_2.a(b_2.Tada).a(0).b(0).a(swipeLayout.findViewById(R.id.star));
    }

    @Override
    public void a(SwipeLayout swipeLayout, float topOffset, float bottomOffset) {

    }

    @Override
    public void a(SwipeLayout swipeLayout, int status, int dragEdge) {

    }
}
