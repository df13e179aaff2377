package com.a.a.a;

/**
 * Layout resource ids of the showcase views.
 */
public final class o {

    /**
     * Layout ids are inlined into callers; keep them equal to the packaged ids.
     */
    public static final int handy = 2130903067;
    public static final int showcase_button = 2130903081;
}
