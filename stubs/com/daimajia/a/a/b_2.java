/*
 * Each technique here builds its own AnimatorSet through animatorFor, where the library's
 * techniques hand out animator classes.
 */
package com.daimajia.a.a;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/*
 * Stand-in for the list of animation techniques of the view animation library the app names
 * com.daimajia.a.a. Only the technique the app plays is here.
 */
public enum b_2 {

    /** A quick scale-up with a small left-right rotation wiggle, back to normal at the end. */
    Tada {
        @Override
        AnimatorSet animatorFor(View target) {
            float[] scale = {1f, 0.92f, 1.12f, 1.12f, 1.12f, 1.12f, 1.12f, 1f};
            float[] rotation = {0f, -3f, 4f, -4f, 4f, -4f, 3f, 0f};
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(target, View.SCALE_X, scale),
                    ObjectAnimator.ofFloat(target, View.SCALE_Y, scale),
                    ObjectAnimator.ofFloat(target, View.ROTATION, rotation));
            return set;
        }
    };

    abstract AnimatorSet animatorFor(View target);
}
