/*
 * Static int ids, declared in alphabetical order of name with values that ascend in the same order
 * and never repeat within the class. The fields are not final, so they are not compile-time
 * constants: callers read them at run time and cannot use them as switch case labels or annotation
 * values. Any code may also reassign one, and every later read then sees the new value.
 */
package app.resources.savings;

public final class StringIds {
    public static int accessible_location = 2131951704;
    /**
     * PaymentMethodStrings values 2131951726 to 2131951797 fall inside this class's range, between
     * accessible_location (2131951704) and add_to_google_pay (2131951803). Nothing checks for
     * clashes, so a new value must be compared against both classes.
     */
    public static int add_to_google_pay = 2131951803;
    public static int atm = 2131951900;
    public static int atm_locations = 2131951901;
    public static int can_not_get_card_data = 2131952032;
    public static int cancel = 2131952033;
    public static int connection_error = 2131952280;
    /**
     * dismiss and savings_validation_error_dismiss (2131954197) are separate ids; code reading one
     * gets nothing from the other.
     */
    public static int dismiss = 2131952406;
    public static int enable_in_settings = 2131952448;
    public static int error_in_app_notification_pull_down = 2131952472;
    public static int error_in_app_notification_some_difficulties = 2131952473;
    public static int error_while_adding_card_to_wallet = 2131952481;
    public static int get_directions = 2131952623;
    public static int heading = 2131952645;
    /**
     * The icon_ fields span 2131952667 to 2131952672 but skip 2131952670, which no field here
     * holds, so they are not a contiguous block to index into by offset.
     */
    public static int icon_circle = 2131952667;
    public static int icon_clock = 2131952668;
    public static int icon_close = 2131952669;
    public static int icon_pin = 2131952671;
    public static int icon_wheelchair = 2131952672;
    public static int location_icon = 2131952808;
    public static int location_permission_request_subtitle = 2131952810;
    public static int no_fee_atms = 2131953069;
    public static int no_result_found_in_this_area = 2131953075;
    public static int no_results = 2131953076;
    /**
     * open_24_hours and open_24_hrs hold adjacent but different values, 2131953621 and 2131953622,
     * so they are two ids, not aliases.
     */
    public static int open_24_hours = 2131953621;
    public static int open_24_hrs = 2131953622;
    public static int savings_accessibility_account_selection = 2131953950;
    public static int savings_accessibility_change_amount = 2131953951;
    public static int savings_accessibility_close = 2131953952;
    public static int savings_accessibility_disclosure_right = 2131953953;
    public static int savings_accessibility_frequency_selection = 2131953954;
    /**
     * The savings_account_details fields are not consecutive: after 2131953956 the values jump to
     * 2131953959 and then to 2131953965.
     */
    public static int savings_account_details = 2131953955;
    public static int savings_account_details_account_number = 2131953956;
    public static int savings_account_details_copied = 2131953959;
    public static int savings_account_details_routing_number = 2131953965;
    /**
     * From here to savings_bank_logo, the seven values 2131953967 to 2131953973 are consecutive.
     */
    public static int savings_activity_completed = 2131953967;
    public static int savings_activity_pending = 2131953968;
    public static int savings_all_activity = 2131953969;
    public static int savings_all_activity_completed = 2131953970;
    public static int savings_all_activity_pending = 2131953971;
    public static int savings_badge_new = 2131953972;
    public static int savings_bank_logo = 2131953973;
    public static int savings_cta_icon = 2131953994;
    public static int savings_date_ordinal_last_day_text = 2131953995;
    public static int savings_date_ordinal_text = 2131953996;
    public static int savings_declined_action = 2131953998;
    public static int savings_deposit_withdraw_error = 2131954019;
    public static int savings_deposit_withdraw_error_title = 2131954020;
    public static int savings_direct_deposit_empty_activities_subtitle = 2131954021;
    public static int savings_direct_deposit_empty_activities_title = 2131954022;
    /**
     * The four savings_frequency_ values, 2131954025 to 2131954028, follow name order (biweekly,
     * every_other_week, monthly, weekly), not interval length, so comparing the ints says nothing
     * about which interval is longer.
     */
    public static int savings_frequency_biweekly = 2131954025;
    public static int savings_frequency_every_other_week = 2131954026;
    public static int savings_frequency_monthly = 2131954027;
    public static int savings_frequency_weekly = 2131954028;
    public static int savings_home_activity = 2131954030;
    public static int savings_home_add_money = 2131954031;
    public static int savings_home_see_all_activity = 2131954042;
    public static int savings_home_withdraw = 2131954046;
    public static int savings_instrument_select_page_plaid_error_msg = 2131954068;
    public static int savings_loading_msg = 2131954079;
    public static int savings_loading_title = 2131954080;
    /**
     * Thirteen savings_management_ fields take consecutive values 2131954082 to 2131954094; the
     * next field, savings_no_statements, skips to 2131954096.
     */
    public static int savings_management_account_details = 2131954082;
    public static int savings_management_direct_deposit = 2131954083;
    public static int savings_management_disclosures = 2131954084;
    public static int savings_management_error_sheet_cta = 2131954085;
    public static int savings_management_error_sheet_subtitle = 2131954086;
    public static int savings_management_error_sheet_title = 2131954087;
    public static int savings_management_limits = 2131954088;
    public static int savings_management_linked_bank_accounts = 2131954089;
    public static int savings_management_recurring_deposits = 2131954090;
    public static int savings_management_scheduled_transfers = 2131954091;
    public static int savings_management_see_statement = 2131954092;
    public static int savings_management_statements = 2131954093;
    public static int savings_management_tax_documents = 2131954094;
    public static int savings_no_statements = 2131954096;
    public static int savings_page_email_missing_error_msg = 2131954110;
    public static int savings_page_name_missing_error = 2131954111;
    public static int savings_page_name_missing_error_msg = 2131954112;
    public static int savings_page_plaid_error = 2131954113;
    /**
     * From savings_save (2131954125) through savings_today (2131954150), each value is one more
     * than the previous one, 26 fields in a row. A field inserted by name inside this run has no
     * free value that keeps the ascending order.
     */
    public static int savings_save = 2131954125;
    public static int savings_scheduled_transfers = 2131954126;
    public static int savings_scheduled_transfers_deposit = 2131954127;
    public static int savings_scheduled_transfers_deposit_to_savings = 2131954128;
    public static int savings_scheduled_transfers_deposit_to_savings_affirm_money = 2131954129;
    public static int savings_scheduled_transfers_details_amount = 2131954130;
    public static int savings_scheduled_transfers_details_are_you_sure = 2131954131;
    public static int savings_scheduled_transfers_details_cancel_transfer = 2131954132;
    public static int savings_scheduled_transfers_details_frequency = 2131954133;
    public static int savings_scheduled_transfers_details_next_transfer = 2131954134;
    public static int savings_scheduled_transfers_details_no_keep_repeating_transfers = 2131954135;
    public static int savings_scheduled_transfers_details_no_keep_transfer = 2131954136;
    public static int savings_scheduled_transfers_details_transfer_from = 2131954137;
    public static int savings_scheduled_transfers_details_transfer_scheduled = 2131954138;
    public static int savings_scheduled_transfers_details_transfer_to = 2131954139;
    public static int savings_scheduled_transfers_details_yes_cancel_repeating_transfer = 2131954140;
    public static int savings_scheduled_transfers_details_yes_cancel_transfer = 2131954141;
    public static int savings_scheduled_transfers_details_your_repeating_transfer_will_be_canceled = 2131954142;
    public static int savings_scheduled_transfers_details_your_transfer_will_be_canceled = 2131954143;
    public static int savings_scheduled_transfers_schedule_deposit_or_transfer = 2131954144;
    public static int savings_scheduled_transfers_transfer_out = 2131954145;
    public static int savings_scheduled_transfers_transfer_out_of_savings = 2131954146;
    public static int savings_scheduled_transfers_transfer_out_of_savings_affirm_money = 2131954147;
    public static int savings_statements_error_description = 2131954148;
    public static int savings_statements_error_title = 2131954149;
    public static int savings_today = 2131954150;
    /**
     * This field (2131954186) through savings_warning_icon (2131954198) form another unbroken run
     * of thirteen values.
     */
    public static int savings_transfers_confirmation_close = 2131954186;
    public static int savings_v2_available_balance = 2131954187;
    public static int savings_v2_expand_balance = 2131954188;
    public static int savings_v2_info = 2131954189;
    public static int savings_v2_promise_to_pay = 2131954190;
    public static int savings_v2_refresh = 2131954191;
    public static int savings_v2_reoccurring = 2131954192;
    public static int savings_v2_savings = 2131954193;
    public static int savings_v2_savings_affirm_money = 2131954194;
    public static int savings_v2_settings = 2131954195;
    /**
     * savings_v2_warning_icon (2131954196) and savings_warning_icon (2131954198) are distinct ids.
     */
    public static int savings_v2_warning_icon = 2131954196;
    public static int savings_validation_error_dismiss = 2131954197;
    public static int savings_warning_icon = 2131954198;
    public static int search_here = 2131954204;
    public static int share_your_location_with_affirm = 2131954250;
    /**
     * Holds the largest value in the class, 2131954710, after a jump from 2131954250.
     */
    public static int zoom_out_title = 2131954710;
}
