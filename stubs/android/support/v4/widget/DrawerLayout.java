// Stand-in for the support library's navigation drawer container that the app names
// android.support.v4.widget.DrawerLayout. A plain placeholder: children laid out with
// layout_gravity start or left are drawers, closed (GONE) when added and shown on top of the
// content when opened; there is no sliding animation and no shadow is drawn. As with a real
// drawer, the listener hears of an opening or closing once the slide would have settled.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    /** Told when a drawer opens ({@code a}) or closes ({@code b}) through h / i. */
    public interface DrawerListener {
        void a(View drawerView);

        void b(View drawerView);
    }

    private static final int SETTLE_MILLIS = 250;

    private DrawerListener listener;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the shadow drawn beside an open drawer; this placeholder draws none. */
    public void a(int shadowDrawableRes, int gravity) {
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    /** Opens the drawer: shows it above the content and tells the listener, if it was closed. */
    public void h(View drawer) {
        if (drawer == null || j(drawer)) {
            return;
        }
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        final DrawerListener told = listener;
        if (told != null) {
            postDelayed(() -> told.a(drawer), SETTLE_MILLIS);
        }
    }

    /** Closes the drawer: hides it and tells the listener, if it was open. */
    public void i(View drawer) {
        if (drawer == null || !j(drawer)) {
            return;
        }
        drawer.setVisibility(GONE);
        final DrawerListener told = listener;
        if (told != null) {
            postDelayed(() -> told.b(drawer), SETTLE_MILLIS);
        }
    }

    /** True when the drawer is open (visible). */
    public boolean j(View drawer) {
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    /** The first child laid out at start / left, or null; the toggle opens and closes this one. */
    public View getDrawer() {
        for (int n = 0; n < getChildCount(); n++) {
            if (isDrawer(getChildAt(n))) {
                return getChildAt(n);
            }
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Drawers start closed, whether inflated from XML or added later.
        if (isDrawer(child)) {
            child.setVisibility(GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A touch that starts outside an open drawer closes it and does not reach the content.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            boolean closed = false;
            for (int n = getChildCount() - 1; n >= 0; n--) {
                View child = getChildAt(n);
                if (isDrawer(child) && j(child) && !contains(child, ev.getX(), ev.getY())) {
                    i(child);
                    closed = true;
                }
            }
            if (closed) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private static boolean contains(View child, float x, float y) {
        return x >= child.getLeft() && x < child.getRight()
                && y >= child.getTop() && y < child.getBottom();
    }

    // START carries the same horizontal bits as LEFT, so both layout_gravity values match here.
    private static boolean isDrawer(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (!(params instanceof FrameLayout.LayoutParams)) {
            return false;
        }
        int gravity = ((FrameLayout.LayoutParams) params).gravity;
        // The library also takes end or right drawers. Here a child laid out at the end is never a
        // drawer and is not hidden.
        return gravity != FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
                && (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
    }
}
