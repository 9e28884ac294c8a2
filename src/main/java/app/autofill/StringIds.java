/*
 * Maps string resource names to int identifiers held in public static fields, which callers pass
 * wherever a string resource is looked up by number. The class has no methods and no instance
 * state, and every value is fixed by its initializer when the class loads. The fields are not
 * final, so they are not compile-time constants: a switch cannot use them as case labels, and a
 * reassignment anywhere is seen by every later reader. Names appear in character order and their
 * values rise in that order, with gaps between some neighbours.
 */
package app.autofill;

/**
 * Serves only as a holder for the fields; nothing here creates or uses an instance.
 */
public final class StringIds {
    /**
     * First and lowest value; the run from here to the toolbar collapse entry climbs by exactly
     * one per field, from 2131951620 to 2131951646.
     */
    public static int abc_action_bar_home_description = 2131951620;
    public static int abc_action_bar_up_description = 2131951621;
    public static int abc_action_menu_overflow_description = 2131951622;
    public static int abc_action_mode_done = 2131951623;
    public static int abc_activity_chooser_view_see_all = 2131951624;
    public static int abc_activitychooserview_choose_application = 2131951625;
    /**
     * The off and on labels sit next to each other with consecutive values because "off" sorts
     * before "on" at the first differing character.
     */
    public static int abc_capital_off = 2131951626;
    public static int abc_capital_on = 2131951627;
    public static int abc_menu_alt_shortcut_label = 2131951628;
    public static int abc_menu_ctrl_shortcut_label = 2131951629;
    public static int abc_menu_delete_shortcut_label = 2131951630;
    public static int abc_menu_enter_shortcut_label = 2131951631;
    public static int abc_menu_function_shortcut_label = 2131951632;
    public static int abc_menu_meta_shortcut_label = 2131951633;
    public static int abc_menu_shift_shortcut_label = 2131951634;
    public static int abc_menu_space_shortcut_label = 2131951635;
    public static int abc_menu_sym_shortcut_label = 2131951636;
    public static int abc_prepend_shortcut_label = 2131951637;
    public static int abc_search_hint = 2131951638;
    public static int abc_searchview_description_clear = 2131951639;
    public static int abc_searchview_description_query = 2131951640;
    public static int abc_searchview_description_search = 2131951641;
    public static int abc_searchview_description_submit = 2131951642;
    public static int abc_searchview_description_voice = 2131951643;
    public static int abc_shareactionprovider_share_with = 2131951644;
    public static int abc_shareactionprovider_share_with_application = 2131951645;
    public static int abc_toolbar_collapse_description = 2131951646;
    /**
     * Jumps from 2131951646 to 2131951879, so a value cannot be computed from the earlier run by
     * offset.
     */
    public static int androidx_startup = 2131951879;
    /**
     * Seven fields sharing this prefix hold consecutive values 2131952044 through 2131952050, with
     * the longer names ending in "_details" following the shorter name they extend.
     */
    public static int capture_value_prompt_dont_ask_me_this_again = 2131952044;
    public static int capture_value_prompt_no_thanks = 2131952045;
    public static int capture_value_prompt_save = 2131952046;
    public static int capture_value_prompt_save_credit_card = 2131952047;
    public static int capture_value_prompt_save_credit_card_details = 2131952048;
    public static int capture_value_prompt_save_password = 2131952049;
    public static int capture_value_prompt_save_password_details = 2131952050;
    public static int com_quatalor_try_new_tooltip = 2131952218;
    /**
     * The fourteen fields from here through the wear update text climb by one each, 2131952219 to
     * 2131952232.
     */
    public static int common_google_play_services_enable_button = 2131952219;
    public static int common_google_play_services_enable_text = 2131952220;
    public static int common_google_play_services_enable_title = 2131952221;
    public static int common_google_play_services_install_button = 2131952222;
    public static int common_google_play_services_install_text = 2131952223;
    public static int common_google_play_services_install_title = 2131952224;
    public static int common_google_play_services_notification_channel_name = 2131952225;
    public static int common_google_play_services_notification_ticker = 2131952226;
    public static int common_google_play_services_unknown_issue = 2131952227;
    public static int common_google_play_services_unsupported_text = 2131952228;
    public static int common_google_play_services_update_button = 2131952229;
    public static int common_google_play_services_update_text = 2131952230;
    public static int common_google_play_services_update_title = 2131952231;
    public static int common_google_play_services_updating_text = 2131952232;
    public static int common_google_play_services_wear_update_text = 2131952233;
    public static int common_open_on_phone = 2131952234;
    public static int common_signin_button_text = 2131952235;
    public static int common_signin_button_text_long = 2131952236;
    public static int fillr_fill_tool_bar_text = 2131952550;
    public static int search_menu_title = 2131954207;
    /**
     * Highest value in the class; a name sorting after it would need a larger number to keep the
     * order.
     */
    public static int status_bar_notification_info_overflow = 2131954458;
}
