/*
 * Holds fixed int constants only; each name is referenced by the showcase code, and changing a
 * value points it at a different drawable.
 */
package com.a.a.a;

/**
 * Drawable resource ids of the showcase views.
 */
public final class n {

    public static final int btn_cling_normal = 2130837508;
    public static final int btn_cling_pressed = 2130837509;
    public static final int button = 2130837510;
    public static final int button_normal = 2130837511;
    public static final int cling = 2130837526;
    public static final int cling_bleached = 2130837527;
    public static final int cling_button_bg = 2130837528;
    public static final int hand = 2130837560;
}
