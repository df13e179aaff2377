/*
 * Places the showcase view over a target's point. It calls f() on the view, asks the target for a
 * Point, then either hands the point to showcaseView.f.a for an animated move or sets it directly.
 */
package com.a.a.a;

import android.graphics.Point;

/**
 * Moves the showcase to the target's position once that position is known.
 */
class w implements Runnable {

    final v showcaseView;
    final com.a.a.a.a.b target;
    final boolean animate;

    w(v showcaseView, com.a.a.a.a.b target, boolean animate) {
        this.showcaseView = showcaseView;
        this.target = target;
        this.animate = animate;
    }

    @Override
    public void run() {
        // Skipped entirely when showcaseView.g.a() returns true, so neither f() nor the target
        // lookup runs.
        if (showcaseView.g.a()) {
            return;
        }
        showcaseView.f();
        final Point point = target.a();
        // A found point clears p_2 before moving, while a null point sets p_2 to true and redraws
        // instead of moving.
        if (point != null) {
            showcaseView.p_2 = false;
            if (animate) {
                showcaseView.f.a(showcaseView, point);
            } else {
                showcaseView.setShowcasePosition(point);
            }
        } else {
            showcaseView.p_2 = true;
            showcaseView.invalidate();
        }
    }
}
