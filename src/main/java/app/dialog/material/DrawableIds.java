/*
 * Drawable resource ids for the dialog; MaterialDialog uses button as the positive button's
 * background.
 */
package app.dialog.material;

public final class DrawableIds {
    public static final int button = 0x7f020006;
    public static final int material_card = 0x7f02004c;
    public static final int material_card_nos = 0x7f02004d;
    public static final int material_card_nos_pressed = 0x7f02004e;
}
