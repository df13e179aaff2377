/*
 * Ids of views inside the dialog layout; DialogController uses them to find the title, message,
 * button row, content containers and background.
 */
package app.dialog.material;

public final class ViewIds {
    public static final int buttonLayout = 0x7f070058;
    public static final int contentView = 0x7f070054;
    public static final int empty_view = 0x7f070059;
    public static final int material_background = 0x7f070053;
    public static final int message = 0x7f070057;
    public static final int message_content_view = 0x7f070056;
    public static final int title = 0x7f070055;
}
