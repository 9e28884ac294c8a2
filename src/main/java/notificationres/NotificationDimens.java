/*
 * Holds 23 static, non-final int fields with fixed values, listed in name order with each value
 * larger than the one above; being non-final, they are read at run time rather than inlined as
 * constants.
 */
package notificationres;

public final class NotificationDimens {
    /**
     * The seven compat fields take the consecutive values 2131165355 to 2131165361, and
     * default_gap follows at 2131165383.
     */
    public static int compat_button_inset_horizontal_material = 2131165355;
    public static int compat_button_inset_vertical_material = 2131165356;
    public static int compat_button_padding_horizontal_material = 2131165357;
    public static int compat_button_padding_vertical_material = 2131165358;
    public static int compat_control_corner_material = 2131165359;
    public static int compat_notification_large_icon_max_height = 2131165360;
    public static int compat_notification_large_icon_max_width = 2131165361;
    public static int default_gap = 2131165383;
    /**
     * Values jump to 2131166346 here; this field and the next two run without a gap to 2131166348.
     */
    public static int notification_action_icon_size = 2131166346;
    public static int notification_action_text_size = 2131166347;
    public static int notification_big_circle_margin = 2131166348;
    /**
     * From here the twelve remaining fields hold every value from 2131166355 to 2131166366.
     */
    public static int notification_content_margin_start = 2131166355;
    public static int notification_large_icon_height = 2131166356;
    public static int notification_large_icon_width = 2131166357;
    public static int notification_main_column_padding_top = 2131166358;
    public static int notification_media_narrow_margin = 2131166359;
    public static int notification_right_icon_size = 2131166360;
    public static int notification_right_side_padding_top = 2131166361;
    public static int notification_small_icon_background_padding = 2131166362;
    public static int notification_small_icon_size_as_large = 2131166363;
    public static int notification_subtext_size = 2131166364;
    public static int notification_top_pad = 2131166365;
    public static int notification_top_pad_large_text = 2131166366;
}
