/*
 * Only a leftward drag of the last child is handled, and listeners hear only of opening, never of
 * closing. The library's SwipeLayout also drags from the other edges, offers more than one show
 * mode, and reports when a close starts and ends.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the swipe-to-reveal row layout of the swipe library the app names
 * com.daimajia.swipe. The first child is the bottom view (the buttons), the last child the
 * surface. Dragging the surface to the left slides it aside and reveals the bottom view; let go
 * past half the bottom view's width it stays open, otherwise it closes again. A tap on an open
 * row closes it, a tap on a closed row clicks the list item it sits in.
 */
public class SwipeLayout extends FrameLayout {

    private final List<q> listeners = new ArrayList<>();
    private final int touchSlop;

    private boolean open;
    // Horizontal shift of the surface: 0 when closed, minus the open distance when open.
    private float offset;
    private float startOffset;
    private float downX;
    private float downY;
    private boolean tracking;
    private boolean moved;
    private boolean dragging;
    private VelocityTracker velocityTracker;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Adds a listener that hears about this row's swipes.
     */
    public void a(q listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    boolean isOpen() {
        return open;
    }

    /** Closes the row without telling the listeners, ending any drag in progress. */
    void closeQuietly() {
        tracking = false;
        dragging = false;
        moved = false;
        setOpen(false, false);
    }

    private boolean canSwipe() {
        return getChildCount() >= 2;
    }

    private View bottomView() {
        return getChildAt(0);
    }

    private View surfaceView() {
        return getChildAt(getChildCount() - 1);
    }

    /** How far the surface moves when open: the bottom view's width, else this layout's. */
    private float openDistance() {
        int width = bottomView().getMeasuredWidth();
        if (width <= 0) {
            width = getWidth();
        }
        return Math.max(width, 0);
    }

    private List<q> snapshot() {
        return new ArrayList<>(listeners);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        updateBottomVisibility();
    }

    // The bottom view is hidden while the row is closed, so its buttons cannot catch taps that
    // are meant for the row.
    private void updateBottomVisibility() {
        if (!canSwipe()) {
            return;
        }
        int visibility = (open || dragging) ? VISIBLE : INVISIBLE;
        View bottom = bottomView();
        if (bottom.getVisibility() != visibility) {
            bottom.setVisibility(visibility);
        }
    }

    private void setOffset(float value) {
        offset = value;
        surfaceView().setTranslationX(value);
    }

    private void setOpen(boolean value, boolean notify) {
        open = value;
        if (canSwipe()) {
            // The surface jumps straight to its place here, while the library's SwipeLayout slides
            // it there with an animation when it opens or closes.
            setOffset(value ? -openDistance() : 0);
            updateBottomVisibility();
        }
        if (value && notify) {
            for (q listener : snapshot()) {
                listener.b(this);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (canSwipe() && !dragging) {
            setOffset(open ? -openDistance() : 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (canSwipe()) {
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            } else if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                velocityTracker.clear();
            }
            velocityTracker.addMovement(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSwipe()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                // A drag that starts on a revealed button is taken over from the button.
                return tracking && (dragging || startDrag(ev));
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    endTouch();
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canSwipe()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (tracking && !dragging) {
                    startDrag(ev);
                }
                if (dragging) {
                    follow(ev);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    release(ev);
                } else if (tracking && !moved) {
                    tap();
                }
                endTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                endTouch();
                if (wasDragging) {
                    // Back to where the row was before the drag.
                    setOpen(open, false);
                }
                return true;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        tracking = true;
        moved = false;
        dragging = false;
        startOffset = offset;
    }

    private void endTouch() {
        tracking = false;
        moved = false;
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    // Starts a drag once the finger went sideways past the touch slop, in the direction that
    // opens a closed row (left) or closes an open one (right).
    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
            moved = true;
        }
        if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) {
            return false;
        }
        if (open ? dx <= 0 : dx >= 0) {
            return false;
        }
        dragging = true;
        startOffset = offset;
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        updateBottomVisibility();
        if (!open) {
            for (q listener : snapshot()) {
                listener.a(this);
            }
        }
        return true;
    }

    private void follow(MotionEvent ev) {
        float distance = openDistance();
        float target = startOffset + (ev.getX() - downX);
        setOffset(Math.max(-distance, Math.min(0, target)));
        View surface = surfaceView();
        int left = surface.getLeft() + Math.round(offset);
        int top = surface.getTop();
        for (q listener : snapshot()) {
            listener.a(this, left, top);
        }
    }

    private void release(MotionEvent ev) {
        follow(ev);
        float xVelocity = 0;
        float yVelocity = 0;
        if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000);
            xVelocity = velocityTracker.getXVelocity();
            yVelocity = velocityTracker.getYVelocity();
            if (Float.isNaN(xVelocity) || Float.isInfinite(xVelocity)) {
                xVelocity = 0;
            }
            if (Float.isNaN(yVelocity) || Float.isInfinite(yVelocity)) {
                yVelocity = 0;
            }
        }
        for (q listener : snapshot()) {
            listener.a(this, xVelocity, yVelocity);
        }
        float distance = openDistance();
        boolean wasOpen = open;
        boolean nowOpen;
        if (distance > 0) {
            // Only the resting position decides here. With a 300 px bottom view, a release at
            // offset -160 opens the row (160 >= 150) and one at -140 closes it. The library's
            // SwipeLayout also opens or closes on a fast enough fling, whatever the position.
            nowOpen = -offset >= distance / 2f;
        } else {
            // Not laid out: the direction of the drag decides.
            nowOpen = ev.getX() - downX < 0;
        }
        dragging = false;
        setOpen(nowOpen, !wasOpen);
    }

    private void tap() {
        if (open) {
            setOpen(false, false);
            return;
        }
        View row = this;
        ViewParent parent = getParent();
        while (parent instanceof View && !(parent instanceof AdapterView)) {
            row = (View) parent;
            parent = parent.getParent();
        }
        if (parent instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) parent;
            int position = list.getPositionForView(row);
            if (position != AdapterView.INVALID_POSITION) {
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        performClick();
    }
}
