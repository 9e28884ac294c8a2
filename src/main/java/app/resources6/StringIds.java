/*
 * Maps each string name to a fixed int id, with one public static field per entry and no methods
 * or logic. Every value shares the high 16 bits 0x7f13, which differ from the 0x7f0d and 0x7f12
 * halves used by the other id tables, so no id here equals one there. Within this class the low
 * halves rise strictly in the same order as the names sort by character code, with the underscore
 * before lowercase letters. Values are assigned once at class initialization, and callers read
 * fields directly.
 */
package app.resources6;

/**
 * The fields are not final, so none is a compile-time constant. Readers get the current field
 * value at run time rather than a copy fixed in their own compiled code, and any assignment
 * elsewhere changes what every later reader sees.
 */
public final class StringIds {
    /**
     * The abc_ names fill 0x0004 to 0x001e without a break, 27 values. about_json continues the
     * run at 0x001f because "abo" sorts after "abc".
     */
    public static int abc_action_bar_home_description = 0x7f130004;
    public static int abc_action_bar_up_description = 0x7f130005;
    public static int abc_action_menu_overflow_description = 0x7f130006;
    public static int abc_action_mode_done = 0x7f130007;
    public static int abc_activity_chooser_view_see_all = 0x7f130008;
    public static int abc_activitychooserview_choose_application = 0x7f130009;
    public static int abc_capital_off = 0x7f13000a;
    public static int abc_capital_on = 0x7f13000b;
    public static int abc_menu_alt_shortcut_label = 0x7f13000c;
    public static int abc_menu_ctrl_shortcut_label = 0x7f13000d;
    public static int abc_menu_delete_shortcut_label = 0x7f13000e;
    public static int abc_menu_enter_shortcut_label = 0x7f13000f;
    public static int abc_menu_function_shortcut_label = 0x7f130010;
    public static int abc_menu_meta_shortcut_label = 0x7f130011;
    public static int abc_menu_shift_shortcut_label = 0x7f130012;
    public static int abc_menu_space_shortcut_label = 0x7f130013;
    public static int abc_menu_sym_shortcut_label = 0x7f130014;
    public static int abc_prepend_shortcut_label = 0x7f130015;
    public static int abc_search_hint = 0x7f130016;
    public static int abc_searchview_description_clear = 0x7f130017;
    public static int abc_searchview_description_query = 0x7f130018;
    public static int abc_searchview_description_search = 0x7f130019;
    public static int abc_searchview_description_submit = 0x7f13001a;
    public static int abc_searchview_description_voice = 0x7f13001b;
    public static int abc_shareactionprovider_share_with = 0x7f13001c;
    public static int abc_shareactionprovider_share_with_application = 0x7f13001d;
    public static int abc_toolbar_collapse_description = 0x7f13001e;
    public static int about_json = 0x7f13001f;
    /**
     * add_button and add_more are neighbours by name yet 14 apart, 0x0094 and 0x00a2. Positions in
     * the list therefore do not give the distance between values.
     */
    public static int add_button = 0x7f130094;
    public static int add_more = 0x7f1300a2;
    public static int address_error = 0x7f1300c9;
    public static int already_filled_messsage = 0x7f1300fb;
    public static int androidx_startup = 0x7f130107;
    public static int appbar_scrolling_view_behavior = 0x7f13010b;
    /**
     * The two array_ entries are consecutive, 0x0117 and 0x0118, while the autocomplete and bottom
     * sheet ids before and after them stand alone.
     */
    public static int array_add_new = 0x7f130117;
    public static int array_delete_confirmation = 0x7f130118;
    public static int autocomplete_hint = 0x7f130135;
    public static int bottom_sheet_behavior = 0x7f13014d;
    /**
     * The five btn_ entries run from 0x0193 to 0x0197.
     */
    public static int btn_back = 0x7f130193;
    public static int btn_cancel = 0x7f130194;
    public static int btn_clear = 0x7f130195;
    public static int btn_done = 0x7f130196;
    public static int btn_next = 0x7f130197;
    /**
     * The seven capture_value_prompt_ entries run unbroken from 0x01ac to 0x01b2.
     */
    public static int capture_value_prompt_dont_ask_me_this_again = 0x7f1301ac;
    public static int capture_value_prompt_no_thanks = 0x7f1301ad;
    public static int capture_value_prompt_save = 0x7f1301ae;
    public static int capture_value_prompt_save_credit_card = 0x7f1301af;
    public static int capture_value_prompt_save_credit_card_details = 0x7f1301b0;
    public static int capture_value_prompt_save_password = 0x7f1301b1;
    public static int capture_value_prompt_save_password_details = 0x7f1301b2;
    /**
     * The two character_counter_ entries look like a pair but differ by two, 0x0230 and 0x0232.
     */
    public static int character_counter_content_description = 0x7f130230;
    public static int character_counter_pattern = 0x7f130232;
    public static int choose_your_array = 0x7f130241;
    /**
     * The com_ entries and the common_ entries form one unbroken run of 28 values, 0x0251 to
     * 0x026c. com_ sorts first because the underscore precedes "m", so
     * com_quatalor_try_new_tooltip at 0x025a is followed directly by
     * common_google_play_services_enable_button at 0x025b.
     */
    public static int com_quatalor_approve_screen_footer = 0x7f130251;
    public static int com_quatalor_enter_fillr_pin = 0x7f130252;
    public static int com_quatalor_more_info_body = 0x7f130253;
    public static int com_quatalor_more_info_title = 0x7f130254;
    public static int com_quatalor_powered_by_fillr = 0x7f130255;
    public static int com_quatalor_tour_text1 = 0x7f130256;
    public static int com_quatalor_tour_text2_body = 0x7f130257;
    public static int com_quatalor_tour_text2_title = 0x7f130258;
    public static int com_quatalor_tour_text3_title = 0x7f130259;
    public static int com_quatalor_try_new_tooltip = 0x7f13025a;
    public static int common_google_play_services_enable_button = 0x7f13025b;
    public static int common_google_play_services_enable_text = 0x7f13025c;
    public static int common_google_play_services_enable_title = 0x7f13025d;
    public static int common_google_play_services_install_button = 0x7f13025e;
    public static int common_google_play_services_install_text = 0x7f13025f;
    public static int common_google_play_services_install_title = 0x7f130260;
    public static int common_google_play_services_notification_channel_name = 0x7f130261;
    public static int common_google_play_services_notification_ticker = 0x7f130262;
    public static int common_google_play_services_unknown_issue = 0x7f130263;
    public static int common_google_play_services_unsupported_text = 0x7f130264;
    public static int common_google_play_services_update_button = 0x7f130265;
    public static int common_google_play_services_update_text = 0x7f130266;
    public static int common_google_play_services_update_title = 0x7f130267;
    public static int common_google_play_services_updating_text = 0x7f130268;
    public static int common_google_play_services_wear_update_text = 0x7f130269;
    public static int common_open_on_phone = 0x7f13026a;
    public static int common_signin_button_text = 0x7f13026b;
    public static int common_signin_button_text_long = 0x7f13026c;
    /**
     * The creditcard_, dialog_btn_ and do_not_forget_pin entries come in small pairs or singles:
     * 0x02e4 and 0x02e5, 0x030c and 0x030d, then 0x0317 and enter_pin_settings at 0x0352.
     */
    public static int creditcard_security_dialog_negative = 0x7f1302e4;
    public static int creditcard_security_dialog_title = 0x7f1302e5;
    public static int dialog_btn_no = 0x7f13030c;
    public static int dialog_btn_yes = 0x7f13030d;
    public static int do_not_forget_pin = 0x7f130317;
    public static int enter_pin_settings = 0x7f130352;
    /**
     * The f_ entries, 0x036b to 0x0373, and the two fab_ entries, 0x0374 and 0x0375, form one run
     * of 11 values. The run then skips 0x0376, and the failed_fill_dialog_ entries start at
     * 0x0377.
     */
    public static int f_active_internet_connection = 0x7f13036b;
    public static int f_enter_pin = 0x7f13036c;
    public static int f_error = 0x7f13036d;
    public static int f_info_page_about = 0x7f13036e;
    public static int f_pin_title_confirm = 0x7f13036f;
    public static int f_sdk_signup_create_pin_1 = 0x7f130370;
    public static int f_sdk_signup_step_2_2 = 0x7f130371;
    public static int f_signup_email = 0x7f130372;
    public static int f_signup_tc = 0x7f130373;
    public static int fab_transformation_scrim_behavior = 0x7f130374;
    public static int fab_transformation_sheet_behavior = 0x7f130375;
    public static int failed_fill_dialog_body = 0x7f130377;
    public static int failed_fill_dialog_pos = 0x7f130378;
    public static int failed_fill_dialog_title = 0x7f130379;
    /**
     * fe_terms_conditions stands alone at 0x037f.
     */
    public static int fe_terms_conditions = 0x7f13037f;
    /**
     * From field_detection_error_title at 0x0384 through fillr_txt_change at 0x03b5, 50 names take
     * 50 consecutive values. fill_dialog_ and fill_with sort ahead of the 44 fillr_ names because
     * the underscore precedes "r".
     */
    public static int field_detection_error_title = 0x7f130384;
    public static int fill_dialog_body = 0x7f130385;
    public static int fill_dialog_negative = 0x7f130386;
    public static int fill_dialog_pos = 0x7f130387;
    public static int fill_dialog_title = 0x7f130388;
    public static int fill_with = 0x7f130389;
    public static int fillr_actionbar_title = 0x7f13038a;
    public static int fillr_analyze_form_metadata = 0x7f13038b;
    public static int fillr_applying_geographical_context = 0x7f13038c;
    public static int fillr_autofill_profile = 0x7f13038d;
    public static int fillr_autofill_settings = 0x7f13038e;
    public static int fillr_change_autofill_pin = 0x7f13038f;
    public static int fillr_clear_profile = 0x7f130390;
    public static int fillr_clear_profile_permanently = 0x7f130391;
    public static int fillr_create_autofill_pin = 0x7f130392;
    public static int fillr_create_pin = 0x7f130393;
    public static int fillr_create_your_new_pin = 0x7f130394;
    public static int fillr_dialog_help_btn = 0x7f130395;
    public static int fillr_dialog_tip = 0x7f130396;
    public static int fillr_enter_address_manually = 0x7f130397;
    public static int fillr_enter_current_pin = 0x7f130398;
    public static int fillr_feedback_btn_great = 0x7f130399;
    public static int fillr_feedback_btn_not_great = 0x7f13039a;
    public static int fillr_feedback_dialog_btn1 = 0x7f13039b;
    public static int fillr_feedback_dialog_btn2 = 0x7f13039c;
    public static int fillr_feedback_dialog_btn3 = 0x7f13039d;
    public static int fillr_feedback_dialog_howstheapp = 0x7f13039e;
    public static int fillr_feedback_dialog_make_better = 0x7f13039f;
    public static int fillr_feedback_dialog_maybe_later = 0x7f1303a0;
    public static int fillr_feedback_dialog_msg = 0x7f1303a1;
    public static int fillr_feedback_dialog_ok = 0x7f1303a2;
    public static int fillr_feedback_dialog_sorry_hear = 0x7f1303a3;
    public static int fillr_feedback_dialog_title = 0x7f1303a4;
    public static int fillr_feedback_dialog_yourexperience = 0x7f1303a5;
    public static int fillr_fill_tool_bar_text = 0x7f1303a6;
    public static int fillr_forgot_autofill_pin = 0x7f1303a7;
    public static int fillr_got_it = 0x7f1303a8;
    public static int fillr_lost_internet_during_google_address_lookup = 0x7f1303a9;
    public static int fillr_ok = 0x7f1303aa;
    public static int fillr_pin_protect_autofill_data = 0x7f1303ab;
    public static int fillr_pin_security = 0x7f1303ac;
    public static int fillr_processing_field_labels = 0x7f1303ad;
    public static int fillr_profile_cleared = 0x7f1303ae;
    public static int fillr_profile_details = 0x7f1303af;
    public static int fillr_sdk_dev_key = 0x7f1303b0;
    public static int fillr_settings_menu_about_fillr = 0x7f1303b1;
    public static int fillr_settings_menu_autofill_pin_settings = 0x7f1303b2;
    public static int fillr_settings_menu_autofill_profile = 0x7f1303b3;
    public static int fillr_skip = 0x7f1303b4;
    public static int fillr_txt_change = 0x7f1303b5;
    /**
     * The four gdpr_ entries run from 0x03cd to 0x03d0.
     */
    public static int gdpr_btn_exit = 0x7f1303cd;
    public static int gdpr_btn_proceed = 0x7f1303ce;
    public static int gdpr_requirements = 0x7f1303cf;
    public static int gdpr_title = 0x7f1303d0;
    /**
     * The entries from help_text to login_info_pin_not_set come in scattered singles and pairs.
     * Only neighbours such as 0x0443 and 0x0444, or 0x04ab and 0x04ac, are one apart.
     */
    public static int help_text = 0x7f130407;
    public static int hide_bottom_view_on_scroll_behavior = 0x7f130409;
    public static int iframe_detected_message = 0x7f130421;
    public static int integration_error_message = 0x7f130443;
    public static int invalid_email_address = 0x7f130444;
    public static int keystrokes = 0x7f13044b;
    public static int keystrokes_you_will_save_value = 0x7f13044c;
    public static int login_info_pin_did_not_match = 0x7f1304ab;
    public static int login_info_pin_not_set = 0x7f1304ac;
    public static int mtrl_chip_close_icon_content_description = 0x7f13056b;
    public static int no_fields_detected_message = 0x7f1305ae;
    public static int no_form_detected_btn_text = 0x7f1305af;
    public static int or = 0x7f1307e9;
    public static int partner_privacy_policy = 0x7f1307ed;
    /**
     * The ten keypad digits are consecutive from 0x7f1307f1, so digit d has the id 0x7f1307f1 plus
     * d. For example, 7 gives 0x7f1307f8, which matches passcode_keypad_7. This sum holds only
     * inside this run.
     */
    public static int passcode_keypad_0 = 0x7f1307f1;
    public static int passcode_keypad_1 = 0x7f1307f2;
    public static int passcode_keypad_2 = 0x7f1307f3;
    public static int passcode_keypad_3 = 0x7f1307f4;
    public static int passcode_keypad_4 = 0x7f1307f5;
    public static int passcode_keypad_5 = 0x7f1307f6;
    public static int passcode_keypad_6 = 0x7f1307f7;
    public static int passcode_keypad_7 = 0x7f1307f8;
    public static int passcode_keypad_8 = 0x7f1307f9;
    public static int passcode_keypad_9 = 0x7f1307fa;
    /**
     * password_toggle_content_description at 0x07ff and the four path_ entries from 0x0800 form
     * one run. The step across the hex boundary from 0x07ff to 0x0800 is still an increase of one.
     */
    public static int password_toggle_content_description = 0x7f1307ff;
    public static int path_password_eye = 0x7f130800;
    public static int path_password_eye_mask_strike_through = 0x7f130801;
    public static int path_password_eye_mask_visible = 0x7f130802;
    public static int path_password_strike_through = 0x7f130803;
    /**
     * pin_security_text, the two place_autocomplete_ entries and the two placeholder_ entries run
     * from 0x084a to 0x084e. placeholder_ sorts after place_autocomplete_ because the underscore
     * precedes "h".
     */
    public static int pin_security_text = 0x7f13084a;
    public static int place_autocomplete_clear_button = 0x7f13084b;
    public static int place_autocomplete_search_hint = 0x7f13084c;
    public static int placeholder_fill_with_a_b = 0x7f13084d;
    public static int placeholder_fill_with_c = 0x7f13084e;
    public static int privacy_json = 0x7f13089a;
    public static int remove_array = 0x7f1308e3;
    public static int request_pin_everytime = 0x7f1308ee;
    /**
     * The two schema_ entries are consecutive, 0x0a19 and 0x0a1a.
     */
    public static int schema_creditcard = 0x7f130a19;
    public static int schema_language = 0x7f130a1a;
    public static int search_menu_title = 0x7f130a1f;
    public static int security_json = 0x7f130a2e;
    public static int single_selection_add_array = 0x7f130a58;
    public static int status_bar_notification_info_overflow = 0x7f130b1a;
    /**
     * terms_condition_policy at 0x0b41 precedes terms_json at 0x0b42 because "c" sorts before "j",
     * and text_hint is followed directly by text_hint_sdk at 0x0b48.
     */
    public static int terms_condition_policy = 0x7f130b41;
    public static int terms_json = 0x7f130b42;
    public static int text_hint = 0x7f130b47;
    public static int text_hint_sdk = 0x7f130b48;
    /**
     * The three unauth_dialog_ entries take 0x0b5c to 0x0b5e in name order: body, pos, title.
     */
    public static int unauth_dialog_body = 0x7f130b5c;
    public static int unauth_dialog_pos = 0x7f130b5d;
    public static int unauth_dialog_title = 0x7f130b5e;
    /**
     * youre_saving at 0x0c0e and zero_count at 0x0c10 are the two highest ids here, two apart.
     */
    public static int youre_saving = 0x7f130c0e;
    public static int zero_count = 0x7f130c10;
}
