/*
 * Applies the new point at once with no in-between steps, through setShowcasePosition, which also
 * redraws.
 */
package com.a.a.a;

import android.graphics.Point;

/**
 * Moves a showcase to a new point.
 */
class y {

    void a(v view, Point point) {
        view.setShowcasePosition(point);
    }
}
