/*
 * Declares the single position query a showcase target answers, plus a shared placeholder whose
 * position is always null. a_2 is the fixed-point implementation.
 */
package com.a.a.a.a;

import android.graphics.Point;

/**
 * Something the showcase can point at: a place on the screen.
 */
public interface b {

    /**
     * The "no target" value: its position is never known, so the showcase dims the whole screen
     * without a hole until a real target is set.
     */
    b a = new b() {
        @Override
        public Point a() {
            return null;
        }
    };

    /**
     * The target's point on the screen, or null if it is not known (yet).
     */
    Point a();
}
