/*
 * Maps string resource names to fixed int IDs, one public static field per string. Values rise
 * strictly from top to bottom, from 2131951619 to 2131954687, so every ID here is distinct and a
 * reverse lookup by value finds at most one field. The values are not contiguous, so code must
 * refer to a field by name rather than compute an ID from another one.
 */
package app.resources8;

/**
 * None of these fields is final, so none is a compile-time constant. A switch over string IDs
 * cannot use them as case labels, and each read fetches the field's value at that moment rather
 * than a value copied into the caller at compile time.
 */
public final class StringIds {
    public static int abbreviated_long_date = 2131951619;
    public static int accessibility_auto_pay_switch = 2131951653;
    public static int accessibility_back_navigation_action = 2131951655;
    public static int accessibility_close_navigation_action = 2131951664;
    public static int accessibility_delete_content_description = 2131951665;
    public static int accessibility_keyboard_delete_button_label = 2131951673;
    public static int accessibility_keyboard_dot_button_label = 2131951674;
    /**
     * accessibility_loading_complete through accessibility_more_info hold four consecutive values,
     * 2131951675 to 2131951678. Nothing in this class ties adjacent IDs together, so treat each as
     * an independent value.
     */
    public static int accessibility_loading_complete = 2131951675;
    public static int accessibility_loading_in_progress = 2131951676;
    public static int accessibility_loading_your_options = 2131951677;
    public static int accessibility_more_info = 2131951678;
    public static int accessibility_plan_eligibility_label = 2131951685;
    public static int accessibility_search_bar_clear_text_field_label = 2131951691;
    public static int accessibility_search_bar_text_field_label = 2131951692;
    public static int already_redeemed = 2131951873;
    public static int async_amount = 2131951899;
    public static int authorized_cardholder = 2131951924;
    public static int birthday_date = 2131951946;
    /**
     * cancel is 2131952033 and the next field, cannot_go_back_msg, is 2131952043, ten apart. So
     * cancel + 1 names no field of this class.
     */
    public static int cancel = 2131952033;
    public static int cannot_go_back_msg = 2131952043;
    public static int card_number = 2131952102;
    public static int chat_icon_content_description = 2131952179;
    public static int chat_icon_test_tag = 2131952180;
    public static int close = 2131952200;
    public static int confirm = 2131952244;
    public static int continue_str = 2131952285;
    public static int cvc = 2131952358;
    public static int cvv = 2131952359;
    public static int daily_deal_drop_badge_two_lines = 2131952363;
    public static int daily_deal_drop_badge_v2 = 2131952364;
    public static int daily_deal_drop_home_date = 2131952366;
    public static int daily_deal_drop_home_text = 2131952367;
    public static int disable = 2131952398;
    public static int done = 2131952411;
    public static int edit = 2131952422;
    public static int edit_email_confirm_btn = 2131952429;
    public static int edit_email_help = 2131952430;
    public static int error = 2131952467;
    public static int expires = 2131952485;
    public static int expires_in_date = 2131952486;
    public static int expires_in_date_daily_deal_drop = 2131952487;
    public static int full_long_date = 2131952581;
    public static int go_back = 2131952625;
    public static int got_it = 2131952632;
    public static int here = 2131952648;
    public static int hour_minute_date = 2131952651;
    public static int ia_error_card_text = 2131952654;
    /**
     * The three ia_merchant_jaldelin fields run from 2131952655 to 2131952657, directly after
     * ia_error_card_text at 2131952654.
     */
    public static int ia_merchant_jaldelin_amount = 2131952655;
    public static int ia_merchant_jaldelin_amount_with_disclosure = 2131952656;
    public static int ia_merchant_jaldelin_copy_with_disclosure = 2131952657;
    public static int ia_tabs_manage = 2131952662;
    public static int invalid_email_error = 2131952709;
    public static int learn_more = 2131952724;
    public static int limited_use_virtual_card = 2131952726;
    public static int loan_make_return_powered_by = 2131952768;
    public static int loc_verify_income_sub = 2131952795;
    public static int loc_verify_income_tax_deductions = 2131952796;
    public static int loc_verify_income_tax_dialog_message = 2131952797;
    public static int loc_verify_income_tax_free = 2131952798;
    public static int loc_verify_income_tax_free_exp = 2131952799;
    public static int loc_verify_income_tax_free_income = 2131952800;
    public static int location_permission_rationale = 2131952809;
    public static int long_date = 2131952813;
    public static int money = 2131952979;
    public static int month_abbrev_year_date = 2131952980;
    public static int month_day_date = 2131952981;
    public static int month_only_date = 2131952982;
    public static int month_only_date_abbrev = 2131952983;
    public static int network_error_message = 2131953062;
    public static int next = 2131953065;
    public static int no_internet_error_message = 2131953072;
    public static int no_passkey_error_message = 2131953074;
    public static int not_now = 2131953081;
    public static int num_redemptions_left = 2131953101;
    public static int numeric_keyboard_voice_over = 2131953102;
    public static int ok = 2131953113;
    public static int onboarding_slides = 2131953141;
    /**
     * passkey_error_message sits 520 above onboarding_slides (2131953661 − 2131953141), one of
     * several wide gaps between neighbouring fields.
     */
    public static int passkey_error_message = 2131953661;
    public static int privacy_notice = 2131953819;
    public static int profile_icon_content_description = 2131953822;
    public static int profile_icon_test_tag = 2131953823;
    public static int remove = 2131953889;
    public static int retry = 2131953912;
    public static int save = 2131953940;
    public static int send_call_confirmation = 2131954237;
    public static int send_text_confirmation = 2131954238;
    public static int skip = 2131954265;
    public static int standard_date = 2131954448;
    public static int step_x_of_y = 2131954459;
    public static int talkback_clear_search_field = 2131954481;
    public static int talkback_decorative_icon = 2131954482;
    public static int talkback_search = 2131954483;
    public static int tap_to_retry = 2131954484;
    public static int terms_of_service_link = 2131954501;
    public static int toggle_off = 2131954512;
    /**
     * toggle_off and toggle_on are consecutive, 2131954512 and 2131954513. Code that picks one by
     * state should still name both fields rather than add 1 to toggle_off, since neither is final
     * and nothing links them.
     */
    public static int toggle_on = 2131954513;
    public static int unknown_error_message = 2131954538;
    public static int vcn_denied_default_title = 2131954566;
    public static int vcn_empty_expiration = 2131954569;
    public static int vcn_loading_msg = 2131954574;
    public static int vcn_loading_title = 2131954575;
    public static int vcn_never_mind = 2131954586;
    public static int verify_email_A_minus = 2131954598;
    public static int view_all = 2131954652;
    public static int virtual_card_faq = 2131954662;
    public static int visa_disclosure = 2131954672;
    public static int visa_disclosure_stripe = 2131954673;
    public static int weekly_deal_drop_app_exclusive = 2131954683;
    public static int weekly_deal_drop_badge_1 = 2131954684;
    public static int weekly_deal_drop_badge_2 = 2131954685;
    public static int weekly_deal_drop_badge_v2_1 = 2131954686;
    /**
     * The five weekly_deal_drop fields run consecutively from 2131954683, and this last one,
     * 2131954687, is the largest value in the class.
     */
    public static int weekly_deal_drop_badge_v2_2 = 2131954687;
}
