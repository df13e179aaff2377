package com.daimajia.swipe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/*
 * Stand-in for the list adapter base of the swipe library the app names com.daimajia.swipe.
 * Subclasses make rows (a(position, parent)) and fill them (a(position, convertView)); this base
 * keeps track of the SwipeLayouts of its rows so that in Single mode only one stays open.
 */
public abstract class c extends BaseAdapter {

    private Attributes.Mode mode = Attributes.Mode.Single;
    // Rows this adapter made, with the position each one shows now.
    private final Map<SwipeLayout, Integer> rows = new WeakHashMap<>();
    private final q openWatcher = new OpenWatcher();

    /** The id of the SwipeLayout inside the row for this position. */
    public abstract int a(int position);

    /** Makes a new row view for this position. */
    public abstract View a(int position, ViewGroup parent);

    /** Fills a row view with this position's data. */
    public abstract void a(int position, View convertView);

    /**
     * Single (the default) closes the other rows when one starts to open; Multiple leaves them.
     */
    public void setMode(Attributes.Mode mode) {
        this.mode = mode == null ? Attributes.Mode.Single : mode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = a(position, parent);
        }
        View found = view.findViewById(a(position));
        if (found instanceof SwipeLayout) {
            SwipeLayout layout = (SwipeLayout) found;
            // Open state lives on the row view, not the position, so a recycled row moved to
            // another position is closed and nothing reopens it later. The library's adapter
            // remembers which positions are open and restores them when binding.
            Integer before = rows.put(layout, position);
            if (before == null) {
                layout.a(openWatcher);
            } else if (before != position && layout.isOpen()) {
                // A recycled row shows another position now: it starts closed.
                layout.closeQuietly();
            }
        }
        a(position, view);
        return view;
    }

    private class OpenWatcher implements q {

        @Override
        public void a(SwipeLayout layout) {
            if (mode != Attributes.Mode.Single) {
                return;
            }
            for (SwipeLayout other : new ArrayList<>(rows.keySet())) {
                if (other != null && other != layout && other.isOpen()) {
                    other.closeQuietly();
                }
            }
        }

        @Override
        public void b(SwipeLayout layout) {
        }

        @Override
        public void a(SwipeLayout layout, int leftOffset, int topOffset) {
        }

        @Override
        public void a(SwipeLayout layout, float xVelocity, float yVelocity) {
        }
    }
}
