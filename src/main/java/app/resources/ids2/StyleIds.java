/*
 * Table of integer resource identifiers for notification text appearance styles and the
 * coordinator layout widget style, held as static int fields referenced by name rather than by
 * value.
 */
package app.resources.ids2;

public final class StyleIds {
    public static int TextAppearance_Compat_Notification = 2132017955;
    public static int TextAppearance_Compat_Notification_Info = 2132017956;
    public static int TextAppearance_Compat_Notification_Line2 = 2132017958;
    public static int TextAppearance_Compat_Notification_Time = 2132017961;
    public static int TextAppearance_Compat_Notification_Title = 2132017963;
    public static int Widget_Compat_NotificationActionContainer = 2132018346;
    public static int Widget_Compat_NotificationActionText = 2132018347;
    public static int Widget_Support_CoordinatorLayout = 2132018656;
}
