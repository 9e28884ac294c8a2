/*
 * Static table of drawable resource identifiers keyed by resource name, so code can refer to
 * drawables through these fields instead of literal numbers. The fields are public and non-final,
 * so a value can be reassigned at runtime and every later reader sees the new number.
 */
package app.autofill;

public final class DrawableIds {
    /**
     * Values rise with the alphabetical order of the names, one apart within a run; the numbering
     * skips between some neighbours, e.g. from 2131230900 to 2131230903 before
     * abc_switch_thumb_material.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230838;
    public static int abc_action_bar_item_background_material = 2131230839;
    public static int abc_btn_borderless_material = 2131230840;
    public static int abc_btn_check_material = 2131230841;
    public static int abc_btn_check_material_anim = 2131230842;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230843;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230844;
    public static int abc_btn_colored_material = 2131230845;
    public static int abc_btn_default_mtrl_shape = 2131230846;
    public static int abc_btn_radio_material = 2131230847;
    public static int abc_btn_radio_material_anim = 2131230848;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230849;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230850;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230851;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230852;
    public static int abc_cab_background_internal_bg = 2131230853;
    public static int abc_cab_background_top_material = 2131230854;
    public static int abc_cab_background_top_mtrl_alpha = 2131230855;
    public static int abc_control_background_material = 2131230856;
    public static int abc_dialog_material_background = 2131230857;
    public static int abc_edit_text_material = 2131230858;
    public static int abc_ic_ab_back_material = 2131230859;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230860;
    public static int abc_ic_clear_material = 2131230861;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230862;
    public static int abc_ic_go_search_api_material = 2131230863;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230864;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230865;
    public static int abc_ic_menu_overflow_material = 2131230866;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230867;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230868;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230869;
    public static int abc_ic_search_api_material = 2131230870;
    public static int abc_ic_voice_search_api_material = 2131230871;
    public static int abc_item_background_holo_dark = 2131230872;
    public static int abc_item_background_holo_light = 2131230873;
    public static int abc_list_divider_material = 2131230874;
    public static int abc_list_divider_mtrl_alpha = 2131230875;
    public static int abc_list_focused_holo = 2131230876;
    public static int abc_list_longpressed_holo = 2131230877;
    public static int abc_list_pressed_holo_dark = 2131230878;
    public static int abc_list_pressed_holo_light = 2131230879;
    public static int abc_list_selector_background_transition_holo_dark = 2131230880;
    public static int abc_list_selector_background_transition_holo_light = 2131230881;
    public static int abc_list_selector_disabled_holo_dark = 2131230882;
    public static int abc_list_selector_disabled_holo_light = 2131230883;
    public static int abc_list_selector_holo_dark = 2131230884;
    public static int abc_list_selector_holo_light = 2131230885;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230886;
    public static int abc_popup_background_mtrl_mult = 2131230887;
    public static int abc_ratingbar_indicator_material = 2131230888;
    public static int abc_ratingbar_material = 2131230889;
    public static int abc_ratingbar_small_material = 2131230890;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230891;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230892;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230893;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230894;
    public static int abc_scrubber_track_mtrl_alpha = 2131230895;
    public static int abc_seekbar_thumb_material = 2131230896;
    public static int abc_seekbar_tick_mark_material = 2131230897;
    public static int abc_seekbar_track_material = 2131230898;
    public static int abc_spinner_mtrl_am_alpha = 2131230899;
    public static int abc_spinner_textfield_background_material = 2131230900;
    public static int abc_switch_thumb_material = 2131230903;
    public static int abc_switch_track_mtrl_alpha = 2131230904;
    public static int abc_tab_indicator_material = 2131230905;
    public static int abc_tab_indicator_mtrl_alpha = 2131230906;
    public static int abc_text_cursor_material = 2131230907;
    public static int abc_textfield_activated_mtrl_alpha = 2131230911;
    public static int abc_textfield_default_mtrl_alpha = 2131230912;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230913;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230914;
    public static int abc_textfield_search_material = 2131230915;
    public static int abc_vector_test = 2131230916;
    public static int btn_checkbox_checked_mtrl = 2131230971;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230972;
    public static int btn_checkbox_unchecked_mtrl = 2131230973;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230974;
    public static int btn_radio_off_mtrl = 2131230976;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230977;
    public static int btn_radio_on_mtrl = 2131230978;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230979;
    /**
     * From here the values jump in larger steps between groups, e.g. 2131230979 to 2131231015,
     * while still rising in name order.
     */
    public static int com_quatalor_capture_password_dialog_background = 2131231015;
    public static int com_quatalor_capture_password_dialog_window_background = 2131231016;
    public static int com_quatalor_generic_helper_tutorial_bg = 2131231023;
    public static int com_quatalor_icon_toolbar_sdk = 2131231024;
    public static int com_quatalor_rakuten_helper_tutorial_bg = 2131231034;
    public static int common_full_open_on_phone = 2131231036;
    public static int common_google_signin_btn_icon_dark = 2131231037;
    public static int common_google_signin_btn_icon_dark_focused = 2131231038;
    public static int common_google_signin_btn_icon_dark_normal = 2131231039;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131231040;
    public static int common_google_signin_btn_icon_disabled = 2131231041;
    public static int common_google_signin_btn_icon_light = 2131231042;
    public static int common_google_signin_btn_icon_light_focused = 2131231043;
    public static int common_google_signin_btn_icon_light_normal = 2131231044;
    public static int common_google_signin_btn_icon_light_normal_background = 2131231045;
    public static int common_google_signin_btn_text_dark = 2131231046;
    public static int common_google_signin_btn_text_dark_focused = 2131231047;
    public static int common_google_signin_btn_text_dark_normal = 2131231048;
    public static int common_google_signin_btn_text_dark_normal_background = 2131231049;
    public static int common_google_signin_btn_text_disabled = 2131231050;
    public static int common_google_signin_btn_text_light = 2131231051;
    public static int common_google_signin_btn_text_light_focused = 2131231052;
    public static int common_google_signin_btn_text_light_normal = 2131231053;
    public static int common_google_signin_btn_text_light_normal_background = 2131231054;
    public static int fillr_sdk_icn_close_button = 2131231097;
    public static int googleg_disabled_color_18 = 2131231108;
    public static int googleg_standard_color_18 = 2131231109;
    public static int icn_arrow_down = 2131231159;
    public static int icn_arrow_down_generic = 2131231160;
    public static int icon_fillr_cancel = 2131231293;
    public static int icon_fillr_checkbox_off = 2131231294;
    public static int icon_fillr_checkbox_on = 2131231295;
    public static int icon_fillr_lock_grey = 2131231296;
    public static int notification_action_background = 2131231605;
    public static int notification_bg = 2131231606;
    public static int notification_bg_low = 2131231607;
    public static int notification_bg_low_normal = 2131231608;
    public static int notification_bg_low_pressed = 2131231609;
    public static int notification_bg_normal = 2131231610;
    public static int notification_bg_normal_pressed = 2131231611;
    public static int notification_icon_background = 2131231613;
    public static int notification_template_icon_bg = 2131231615;
    public static int notification_template_icon_low_bg = 2131231616;
    public static int notification_tile_bg = 2131231617;
    public static int notify_panel_notification_icon_bg = 2131231618;
    public static int rakuten_autofill_icon = 2131232013;
    public static int tooltip_frame_dark = 2131232188;
    public static int tooltip_frame_light = 2131232189;
}
