/*
 * Holds int constants only. Each of the three style families that has a _Light variant gives that
 * variant an id exactly one above the plain one; ShowcaseButton has none.
 */
package com.a.a.a;

/**
 * Style resource ids of the showcase views.
 */
public final class q {

    public static final int ShowcaseButton = 2131492866;
    public static final int ShowcaseView = 2131492867;
    public static final int ShowcaseView_Light = 2131492868;
    public static final int TextAppearance_ShowcaseView_Detail = 2131492869;
    public static final int TextAppearance_ShowcaseView_Detail_Light = 2131492870;
    public static final int TextAppearance_ShowcaseView_Title = 2131492871;
    public static final int TextAppearance_ShowcaseView_Title_Light = 2131492872;
}
