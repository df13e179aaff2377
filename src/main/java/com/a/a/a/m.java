/*
 * Holds compile-time int constants referenced by the showcase code; changing a value points that
 * code at a different resource.
 */
package com.a.a.a;

/**
 * Dimension resource ids of the showcase views.
 */
public final class m {

    public static final int action_bar_offset = 2131230720;
    public static final int button_margin = 2131230725;
    public static final int showcase_radius = 2131230805;
    public static final int showcase_radius_inner = 2131230806;
    public static final int showcase_radius_outer = 2131230807;
    public static final int text_padding = 2131230808;
}
