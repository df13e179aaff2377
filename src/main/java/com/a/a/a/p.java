package com.a.a.a;

/**
 * View id resources of the showcase views.
 */
public final class p {

    /**
     * Inlined into every caller as a compile-time constant.
     */
    public static final int ok = 2131427383;
}
