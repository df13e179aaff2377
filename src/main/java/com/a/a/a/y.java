package com.a.a.a;

import android.animation.ValueAnimator;
import android.graphics.Point;

/**
 * Slides a showcase from where it is now to a new point.
 */
class y {

    private static final long DURATION_MS = 300;

    private ValueAnimator running;

    /**
     * Starts the move; the last frame puts the showcase exactly on the point.
     */
    void a(final v view, final Point point) {
        if (running != null) {
            running.cancel();
        }
        final int startX = view.getShowcaseX();
        final int startY = view.getShowcaseY();
        running = ValueAnimator.ofFloat(0f, 1f);
        running.setDuration(DURATION_MS);
        running.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (Float) animation.getAnimatedValue();
                view.setShowcasePosition(new Point(
                        Math.round(startX + (point.x - startX) * f),
                        Math.round(startY + (point.y - startY) * f)));
            }
        });
        running.start();
    }
}
