/*
 * Layout resource id that DialogController inflates as the dialog's window content.
 */
package app.dialog.material;

public final class LayoutIds {
    public static final int layout_materialdialog = 0x7f030020;

}
