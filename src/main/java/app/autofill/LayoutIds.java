/*
 * Maps layout resource names to int identifiers through public static fields that callers read by
 * name, for example when inflating a layout. There are no methods and no instance state, and every
 * value is assigned once during class initialization. The fields are static but not final, so
 * their values are not compile-time constants. They cannot serve as switch case labels, and any
 * code that can see the class may reassign one, which changes what every later reader gets.
 */
package app.autofill;

/**
 * Final with no members other than the fields, so the class acts only as a namespace; reading a
 * field loads the class and runs all of its initializers together.
 */
public final class LayoutIds {
    /**
     * Field order follows the names compared character by character, and the values rise strictly
     * in that same order, starting from this lowest value.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * Values jump here from 2131558427 to 2131558523 and again at the following fields, so the
     * numbers are not contiguous and one identifier cannot be derived from a neighbour by adding
     * an offset.
     */
    public static int com_quatalor_autofill_rakuten_helper_bubble = 2131558523;
    public static int custom_dialog = 2131558556;
    public static int f_dialog_capture_password = 2131558615;
    public static int notification_action = 2131558823;
    public static int notification_action_tombstone = 2131558824;
    public static int notification_media_action = 2131558827;
    public static int notification_media_cancel_action = 2131558828;
    public static int notification_template_big_media = 2131558829;
    public static int notification_template_big_media_custom = 2131558830;
    public static int notification_template_big_media_narrow = 2131558831;
    public static int notification_template_big_media_narrow_custom = 2131558832;
    public static int notification_template_custom_big = 2131558833;
    public static int notification_template_icon_group = 2131558834;
    public static int notification_template_lines_media = 2131558835;
    public static int notification_template_media = 2131558836;
    public static int notification_template_media_custom = 2131558837;
    public static int notification_template_part_chronometer = 2131558838;
    public static int notification_template_part_time = 2131558839;
    public static int select_dialog_item_material = 2131559084;
    public static int select_dialog_multichoice_material = 2131559085;
    public static int select_dialog_singlechoice_material = 2131559086;
    /**
     * Holds the highest value in the class, so a new name that sorts after this one needs a larger
     * number to keep the ascending order.
     */
    public static int support_simple_spinner_dropdown_item = 2131559108;
}
