/*
 * Maps each layout name to a fixed int id, with one public static field per entry and no methods
 * or logic. Every value shares the high 16 bits 0x7f0d. The low 16 bits rise strictly in the same
 * order as the field names sort, so no two fields hold the same id. Callers only read fields, and
 * ordinary class initialization assigns all values at once, so no call order applies.
 */
package app.resources6;

/**
 * The class is final and every member is static, so an instance would carry no state. The fields
 * are not final, so Java treats none of them as a compile-time constant. Each read therefore goes
 * through this class at run time and sees any value another class has assigned.
 */
public final class LayoutIds {
    /**
     * Low halves 0x0000 to 0x001b form an unbroken run of 28 values for the abc_ names, so inside
     * this run each id is exactly one more than the field above it.
     */
    public static int abc_action_bar_title_item = 0x7f0d0000;
    public static int abc_action_bar_up_container = 0x7f0d0001;
    public static int abc_action_menu_item_layout = 0x7f0d0002;
    public static int abc_action_menu_layout = 0x7f0d0003;
    public static int abc_action_mode_bar = 0x7f0d0004;
    public static int abc_action_mode_close_item_material = 0x7f0d0005;
    public static int abc_activity_chooser_view = 0x7f0d0006;
    public static int abc_activity_chooser_view_list_item = 0x7f0d0007;
    public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;
    public static int abc_alert_dialog_material = 0x7f0d0009;
    public static int abc_alert_dialog_title_material = 0x7f0d000a;
    public static int abc_cascading_menu_item_layout = 0x7f0d000b;
    public static int abc_dialog_title_material = 0x7f0d000c;
    public static int abc_expanded_menu_layout = 0x7f0d000d;
    public static int abc_list_menu_item_checkbox = 0x7f0d000e;
    public static int abc_list_menu_item_icon = 0x7f0d000f;
    public static int abc_list_menu_item_layout = 0x7f0d0010;
    public static int abc_list_menu_item_radio = 0x7f0d0011;
    public static int abc_popup_menu_header_item_layout = 0x7f0d0012;
    public static int abc_popup_menu_item_layout = 0x7f0d0013;
    public static int abc_screen_content_include = 0x7f0d0014;
    public static int abc_screen_simple = 0x7f0d0015;
    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
    public static int abc_screen_toolbar = 0x7f0d0017;
    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
    public static int abc_search_view = 0x7f0d0019;
    public static int abc_select_dialog_material = 0x7f0d001a;
    public static int abc_tooltip = 0x7f0d001b;
    /**
     * After abc_tooltip at 0x001b the next value jumps to 0x0078. Values ascend but are not
     * contiguous across runs, so adding an offset to one field reaches another field only inside a
     * single unbroken run; here 0x0078 to 0x008b covers 20 names.
     */
    public static int com_quatalor_activity_passcode = 0x7f0d0078;
    public static int com_quatalor_address_autocomplete_fragment = 0x7f0d0079;
    public static int com_quatalor_array_selection2_fragment = 0x7f0d007a;
    public static int com_quatalor_autofill_rakuten_helper_bubble = 0x7f0d007b;
    public static int com_quatalor_dialog_privacy_policy_update = 0x7f0d007c;
    public static int com_quatalor_feedback_dialog = 0x7f0d007d;
    public static int com_quatalor_feedbackcard = 0x7f0d007e;
    public static int com_quatalor_field_single_select = 0x7f0d007f;
    public static int com_quatalor_field_single_select_item = 0x7f0d0080;
    public static int com_quatalor_form_approve_activity = 0x7f0d0081;
    public static int com_quatalor_form_approve_footer = 0x7f0d0082;
    public static int com_quatalor_form_approve_fragment2 = 0x7f0d0083;
    public static int com_quatalor_form_approve_logo = 0x7f0d0084;
    public static int com_quatalor_layout_feedback = 0x7f0d0085;
    public static int com_quatalor_layout_inputfield = 0x7f0d0086;
    public static int com_quatalor_layout_sub_section = 0x7f0d0087;
    public static int com_quatalor_list_item_profile_edit = 0x7f0d0088;
    public static int com_quatalor_more_info = 0x7f0d0089;
    public static int com_quatalor_sign_up_default_layout = 0x7f0d008a;
    public static int com_quatalor_sign_up_fragment = 0x7f0d008b;
    /**
     * custom_dialog stands alone at 0x009c, between the run ending at 0x008b and the design_ run
     * that starts at 0x00a4.
     */
    public static int custom_dialog = 0x7f0d009c;
    /**
     * The design_ names run unbroken from 0x00a4 to 0x00b0, thirteen values in name order.
     */
    public static int design_bottom_navigation_item = 0x7f0d00a4;
    public static int design_bottom_sheet_dialog = 0x7f0d00a5;
    public static int design_layout_snackbar = 0x7f0d00a6;
    public static int design_layout_snackbar_include = 0x7f0d00a7;
    public static int design_layout_tab_icon = 0x7f0d00a8;
    public static int design_layout_tab_text = 0x7f0d00a9;
    public static int design_menu_item_action_area = 0x7f0d00aa;
    public static int design_navigation_item = 0x7f0d00ab;
    public static int design_navigation_item_header = 0x7f0d00ac;
    public static int design_navigation_item_separator = 0x7f0d00ad;
    public static int design_navigation_item_subheader = 0x7f0d00ae;
    public static int design_navigation_menu = 0x7f0d00af;
    public static int design_navigation_menu_item = 0x7f0d00b0;
    /**
     * Sorting puts f_ before fe_ because the underscore, code 0x5F, comes before the letter e,
     * code 0x65. The values follow that order: f_row_profile is 0x00e3, while
     * fe_embedded_settings_activity is 0x00e6.
     */
    public static int f_dialog_capture_password = 0x7f0d00d7;
    public static int f_dialog_fill_layout = 0x7f0d00d8;
    public static int f_dialog_layout_webview = 0x7f0d00d9;
    public static int f_dialog_missing_fields_prompt = 0x7f0d00da;
    public static int f_fragment_about = 0x7f0d00db;
    public static int f_fragment_home = 0x7f0d00dc;
    public static int f_fragment_profile_detailed2 = 0x7f0d00dd;
    public static int f_layout_actionbar = 0x7f0d00de;
    public static int f_layout_array_add = 0x7f0d00df;
    public static int f_layout_inputfield = 0x7f0d00e0;
    public static int f_layout_pin_enter = 0x7f0d00e1;
    public static int f_row_menu = 0x7f0d00e2;
    public static int f_row_profile = 0x7f0d00e3;
    public static int fe_embedded_settings_activity = 0x7f0d00e6;
    public static int fe_forgotpin_fragment = 0x7f0d00e7;
    public static int fe_loading_indicator = 0x7f0d00e8;
    public static int fe_menu_fragment = 0x7f0d00e9;
    public static int fe_menu_item_row = 0x7f0d00ea;
    public static int fe_pin_settings_fragment = 0x7f0d00eb;
    /**
     * fillview_ entries come after fe_ entries because "fi" sorts after "fe", and the four of them
     * take 0x00ec to 0x00ef in a row.
     */
    public static int fillview_row_subtitle = 0x7f0d00ec;
    public static int fillview_row_title = 0x7f0d00ed;
    public static int fillview_selection_row_subtitle = 0x7f0d00ee;
    public static int fillview_selection_row_title = 0x7f0d00ef;
    public static int list_item_profile_edit = 0x7f0d0124;
    /**
     * mtrl_layout_snackbar and its _include variant differ by exactly one, 0x0191 and 0x0192,
     * because no other name here sorts between them.
     */
    public static int mtrl_layout_snackbar = 0x7f0d0191;
    public static int mtrl_layout_snackbar_include = 0x7f0d0192;
    /**
     * The notification_ names sit next to each other yet skip from 0x01a8 to 0x01ab, so they form
     * two runs rather than one.
     */
    public static int notification_action = 0x7f0d01a7;
    public static int notification_action_tombstone = 0x7f0d01a8;
    public static int notification_media_action = 0x7f0d01ab;
    public static int notification_media_cancel_action = 0x7f0d01ac;
    public static int notification_template_big_media = 0x7f0d01ad;
    public static int notification_template_big_media_custom = 0x7f0d01ae;
    public static int notification_template_big_media_narrow = 0x7f0d01af;
    public static int notification_template_big_media_narrow_custom = 0x7f0d01b0;
    public static int notification_template_custom_big = 0x7f0d01b1;
    public static int notification_template_icon_group = 0x7f0d01b2;
    public static int notification_template_lines_media = 0x7f0d01b3;
    public static int notification_template_media = 0x7f0d01b4;
    public static int notification_template_media_custom = 0x7f0d01b5;
    public static int notification_template_part_chronometer = 0x7f0d01b6;
    public static int notification_template_part_time = 0x7f0d01b7;
    /**
     * The four place_autocomplete_ entries run from 0x0249 to 0x024c.
     */
    public static int place_autocomplete_fragment = 0x7f0d0249;
    public static int place_autocomplete_item_powered_by_google = 0x7f0d024a;
    public static int place_autocomplete_item_prediction = 0x7f0d024b;
    public static int place_autocomplete_progress = 0x7f0d024c;
    /**
     * profile_view_non_array_row_title sorts before profile_view_row_ because "n" comes before
     * "r", giving 0x027b ahead of 0x027c and 0x027d.
     */
    public static int profile_view_non_array_row_title = 0x7f0d027b;
    public static int profile_view_row_subtitle = 0x7f0d027c;
    public static int profile_view_row_title = 0x7f0d027d;
    public static int row_info_pages = 0x7f0d028e;
    /**
     * The three select_dialog_ entries are consecutive, 0x02ac to 0x02ae, while skip_pin_dialog at
     * 0x02be and support_simple_spinner_dropdown_item at 0x02c4 each stand alone.
     */
    public static int select_dialog_item_material = 0x7f0d02ac;
    public static int select_dialog_multichoice_material = 0x7f0d02ad;
    public static int select_dialog_singlechoice_material = 0x7f0d02ae;
    public static int skip_pin_dialog = 0x7f0d02be;
    public static int support_simple_spinner_dropdown_item = 0x7f0d02c4;
    public static int tour_main_dialog = 0x7f0d02cf;
    /**
     * Name order, not the meaning of the words, sets the tour slide values: "one" is 0x02d0,
     * "three" is 0x02d1 and "two" is 0x02d2, because "three" sorts before "two".
     */
    public static int tour_slide_one_layout = 0x7f0d02d0;
    public static int tour_slide_three_layout = 0x7f0d02d1;
    public static int tour_slide_two_layout = 0x7f0d02d2;
}
