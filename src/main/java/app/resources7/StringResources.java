/*
 * Holds integer string-resource values as public static, non-final fields, read by name wherever
 * text is needed. Because they are non-final, Java does not inline them at compile time, and they
 * could be reassigned at run time. Names are snake case and sorted in character order. The values
 * rise with them from 2131951661 to 2131954708, a range separate from the view-id, layout and
 * title values here.
 */
package app.resources7;

/**
 * Only static fields plus the default constructor, so an instance holds nothing.
 */
public final class StringResources {
    public static int accessibility_chat = 2131951661;
    public static int accessibility_help = 2131951670;
    /**
     * accessibility_role_button and accessibility_role_header are consecutive at 2131951689 and
     * 2131951690, but many neighbours are not, for example accessibility_chat at 2131951661 and
     * accessibility_help at 2131951670.
     */
    public static int accessibility_role_button = 2131951689;
    public static int accessibility_role_header = 2131951690;
    public static int account_number = 2131951716;
    public static int ach_account_number = 2131951725;
    public static int ach_routing_number = 2131951727;
    public static int affirm_plus = 2131951823;
    public static int are_you_sure_message = 2131951894;
    public static int autopay = 2131951926;
    public static int autopay_scheduled = 2131951936;
    public static int autopay_settings = 2131951937;
    public static int billing_address = 2131951945;
    public static int card_management = 2131952079;
    public static int card_number = 2131952102;
    public static int close_account = 2131952201;
    public static int confirm = 2131952244;
    public static int confirm_account_number = 2131952245;
    public static int confirm_ach = 2131952246;
    /**
     * confirm_autopay_disclosure and confirm_autopay_disclosures differ only by a trailing s and
     * have adjacent values, 2131952253 and 2131952254. They are distinct fields, so a one-letter
     * slip still compiles and selects the other string.
     */
    public static int confirm_autopay_disclosure = 2131952253;
    public static int confirm_autopay_disclosures = 2131952254;
    public static int confirm_card_toast = 2131952255;
    public static int confirm_credit = 2131952256;
    public static int confirm_debit = 2131952257;
    public static int confirm_instrument_message_body = 2131952261;
    public static int confirm_instrument_message_title = 2131952262;
    public static int confirm_instrument_toast = 2131952263;
    public static int confirm_remove_autopay_message = 2131952272;
    public static int confirm_replacement_success_screen_body = 2131952273;
    public static int confirm_replacement_success_screen_title = 2131952274;
    public static int confirmation_message = 2131952277;
    public static int copyright_text = 2131952291;
    public static int daily = 2131952360;
    public static int data_sharing_description = 2131952368;
    public static int data_sharing_title = 2131952369;
    public static int do_not_sell_my_info = 2131952408;
    public static int edit_email_address = 2131952426;
    public static int edit_email_address_title = 2131952428;
    public static int enable = 2131952447;
    /**
     * enable at 2131952447 and this field at 2131952449 skip 2131952448.
     */
    public static int enable_schedule_and_autopay_payments = 2131952449;
    public static int futurepay_scheduled = 2131952587;
    public static int has_passcode_required_text = 2131952642;
    public static int has_passcode_text = 2131952643;
    public static int help_center = 2131952646;
    public static int legal = 2131952725;
    public static int mailing_address = 2131952888;
    public static int monthly = 2131952985;
    public static int more_information = 2131952988;
    public static int more_options = 2131952989;
    public static int new_autopay_title = 2131953064;
    public static int no_passcode_text = 2131953073;
    public static int notifications = 2131953096;
    public static int notifications_accessibility = 2131953097;
    public static int one_time_payment = 2131953146;
    /**
     * open_source at 2131953624 lies 478 above one_time_payment at 2131953146.
     */
    public static int open_source = 2131953624;
    public static int open_source_dialog_title = 2131953625;
    public static int opt_in = 2131953628;
    public static int opt_out = 2131953629;
    /**
     * opt_out and opt_out_yes are adjacent at 2131953629 and 2131953630; the shorter name sorts
     * first because it is a prefix of the longer one.
     */
    public static int opt_out_yes = 2131953630;
    public static int other_settings = 2131953642;
    public static int other_settings_language = 2131953643;
    /**
     * Follows other_settings_language with the next value, 2131953644 after 2131953643.
     */
    public static int pad_transit_number = 2131953644;
    public static int payment_method_autopay_info = 2131953710;
    public static int payment_methods = 2131953713;
    public static int personal_info_banner = 2131953724;
    public static int personal_information = 2131953725;
    public static int plan_adjustments_content = 2131953790;
    public static int plan_adjustments_title = 2131953791;
    public static int please_enter_an_address = 2131953793;
    /**
     * please_enter_an_address and this field are separate ids, 2131953793 and 2131953794, and must
     * be referenced exactly as spelled.
     */
    public static int please_enter_an_billing_address = 2131953794;
    public static int profile = 2131953820;
    public static int profile_email = 2131953821;
    public static int profile_name = 2131953824;
    public static int profile_phone = 2131953825;
    public static int rate_the_app = 2131953865;
    public static int recommended = 2131953871;
    public static int remove = 2131953889;
    public static int remove_account = 2131953890;
    public static int remove_card = 2131953892;
    public static int remove_instrument_text_default = 2131953893;
    public static int remove_instrument_title = 2131953894;
    public static int remove_payment_method = 2131953895;
    public static int remove_this_card = 2131953896;
    public static int removed_instrument_message = 2131953897;
    public static int replace_instrument_confirmation_message = 2131953899;
    public static int replace_payment_method = 2131953900;
    public static int reported_income = 2131953901;
    public static int routing_number = 2131953939;
    /**
     * scheduled_payments at 2131954200 lies 261 above routing_number at 2131953939.
     */
    public static int scheduled_payments = 2131954200;
    public static int security_center = 2131954220;
    public static int security_code = 2131954221;
    public static int settings_personalized_opt_in = 2131954243;
    public static int settings_personalized_opt_out = 2131954244;
    public static int settings_personalized_services = 2131954245;
    public static int settings_plan_adjustments = 2131954246;
    public static int settings_support_header = 2131954247;
    public static int settings_version = 2131954248;
    public static int sign_in_options = 2131954260;
    public static int signout = 2131954261;
    /**
     * signout at 2131954261 sorts before signout_message at 2131954262 because a prefix comes
     * first in character order.
     */
    public static int signout_message = 2131954262;
    public static int support = 2131954468;
    public static int support_browse_help = 2131954469;
    public static int support_chat_subhead = 2131954470;
    public static int support_chat_with_affirm = 2131954471;
    public static int support_help_subhead = 2131954472;
    public static int terms_of_service = 2131954499;
    public static int terms_of_service_disclosure = 2131954500;
    /**
     * terms_of_service_markdown is 2131954502, skipping 2131954501 after
     * terms_of_service_disclosure at 2131954500.
     */
    public static int terms_of_service_markdown = 2131954502;
    public static int use_biometric = 2131954549;
    public static int view = 2131954651;
    public static int weekly = 2131954682;
    public static int yearly = 2131954700;
    /**
     * zip_code, at 2131954708, is both the last name and the highest value.
     */
    public static int zip_code = 2131954708;
}
