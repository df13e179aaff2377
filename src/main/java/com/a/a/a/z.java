/*
 * Fluent builder around one v instance created up front. Each setter forwards to that view and
 * returns the builder, and a() finishes by passing the view and activity to v.b and returning the
 * view.
 */
package com.a.a.a;

import android.app.Activity;

/**
 * Builder that sets up a {@link v} and attaches it to an activity.
 */
public class z {
    private final Activity activity;
    final v showcaseView;

    public z(Activity activity) {
        // The one-argument form is the same as passing false for newStyle.
        this(activity, false);
    }

    public z(Activity activity, boolean newStyle) {
        this.activity = activity;
        this.showcaseView = new v(activity, newStyle);
        // A default target is set here, so calling a() with no a(target) call still leaves the
        // view with a target.
        this.showcaseView.setTarget(com.a.a.a.a.b.a);
    }

    public v a() {
        v.b(showcaseView, activity);
        return showcaseView;
    }

    public z a(com.a.a.a.a.b target) {
        showcaseView.setTarget(target);
        return this;
    }

    public z a(CharSequence charSequence) {
        showcaseView.setContentTitle(charSequence);
        return this;
    }

    /**
     * Turns on touch blocking and hide-on-touch-outside together; this builder has no way to set
     * only one of them.
     */
    public z b() {
        showcaseView.setBlocksTouches(true);
        showcaseView.setHideOnTouchOutside(true);
        return this;
    }
}
