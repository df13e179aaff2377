/*
 * A target that always reports the coordinates given at construction. Each call to a builds a new
 * Point, so a caller may change the returned point without affecting the target.
 */
package com.a.a.a.a;

import android.graphics.Point;

/**
 * A target at a fixed point on the screen.
 */
public class a_2 implements b {

    private final int x;
    private final int y;

    public a_2(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public Point a() {
        return new Point(x, y);
    }
}
