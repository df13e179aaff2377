/*
 * Unlike the library's composer, this one has no interpolator, repeat or listener settings, and
 * a(View) returns the started AnimatorSet.
 */
package com.daimajia.a.a;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

/*
 * Stand-in for the animation builder of the view animation library the app names
 * com.daimajia.a.a: c_2.a(technique).a(duration).b(delay).a(view) plays the technique on the
 * view with the framework's animators.
 */
public final class c_2 {

    private static final long DEFAULT_DURATION = 1000L;

    private final b_2 technique;
    private long duration;
    private long delay;

    private c_2(b_2 technique) {
        this.technique = technique;
    }

    /** Starts a builder for this technique. */
    public static c_2 a(b_2 technique) {
        return new c_2(technique);
    }

    /** Duration in milliseconds; 0 or less plays the default of one second. */
    public c_2 a(long duration) {
        this.duration = duration;
        return this;
    }

    /** Delay in milliseconds before the animation starts. */
    public c_2 b(long delay) {
        this.delay = delay;
        return this;
    }

    /**
     * Starts the animation on the view and returns the running animator, or null (and does
     * nothing) when the view or the technique is missing.
     */
    public Animator a(View target) {
        if (target == null || technique == null) {
            return null;
        }
        AnimatorSet set = technique.animatorFor(target);
        set.setDuration(duration > 0 ? duration : DEFAULT_DURATION);
        set.setStartDelay(Math.max(0L, delay));
        set.start();
        return set;
    }
}
