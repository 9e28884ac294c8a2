/*
 * Holds integer ids for the virtual card package's text, as public static fields that are not
 * final. Values rise with the alphabetical order of the names but skip numbers, so neighbouring
 * names need not differ by one.
 */
package app.virtualcard;

public final class StringIds
{
    public static int accessibility_affirm_logo = 2131951651;
    public static int add_to_google_pay_success = 2131951804;
    public static int already_added_cards_msg = 2131951865;
    public static int already_added_cards_title = 2131951866;
    /**
     * One title and three text variants that differ by known merchant, unknown merchant, or
     * unknown card with a browser merchant.
     */
    public static int already_has_ppan_at_merchant_title = 2131951868;
    public static int already_has_ppan_for_merchant_text = 2131951869;
    public static int already_has_ppan_for_unknown_card_and_browser_merchant_text = 2131951870;
    public static int already_has_ppan_for_unknown_merchant_text = 2131951871;
    public static int cancel_card = 2131952034;
    public static int card_acceptance_warning = 2131952052;
    public static int card_active_for = 2131952053;
    public static int card_expiration_label = 2131952061;
    public static int card_number_copied = 2131952103;
    public static int card_title = 2131952148;
    public static int copy_to_clipboard = 2131952287;
    public static int copy_to_clipboard_and_shop = 2131952288;
    /**
     * Failure and success messages for wallet and token operations; delete_token has both a fail
     * and a success entry.
     */
    public static int create_wallet_fail = 2131952355;
    public static int delete_token_fail = 2131952394;
    public static int delete_token_success = 2131952395;
    public static int edit_amount = 2131952423;
    public static int edit_card = 2131952424;
    public static int edit_card_amount_msg = 2131952425;
    /**
     * Three entries share the edit_or_cancel prefix: a bare label, a body and a title.
     */
    public static int edit_or_cancel = 2131952433;
    public static int edit_or_cancel_body = 2131952434;
    public static int edit_or_cancel_title = 2131952436;
    public static int google_client_fail = 2131952629;
    public static int how_to_pay = 2131952653;
    /**
     * In-store label and description; online and online_desc form the matching pair further down.
     */
    public static int in_store = 2131952676;
    public static int in_store_desc = 2131952677;
    public static int initialize_wallet_fail = 2131952700;
    /**
     * Two title and message pairs for a merchant search, one blocked and one suspicious; only the
     * blocked message carries the formatted suffix.
     */
    public static int merchant_search_blocked_msg_formatted = 2131952966;
    public static int merchant_search_blocked_title = 2131952967;
    public static int merchant_search_suspicious_msg = 2131952968;
    public static int merchant_search_suspicious_title = 2131952969;
    /**
     * Two offer titles for an existing vcn at a known or unknown merchant, plus a button label.
     */
    public static int offer_already_has_vcn_at_merchant_title = 2131953103;
    public static int offer_already_has_vcn_at_unknown_merchant_title = 2131953104;
    public static int offer_already_has_vcn_button = 2131953105;
    public static int online = 2131953618;
    public static int online_desc = 2131953619;
    public static int open_google_pay_error = 2131953623;
    public static int pay_with_googlepay_button_content_description = 2131953670;
    public static int payment_success_enable_autopay = 2131953714;
    public static int payment_success_subtext = 2131953716;
    public static int pin_reset_fail = 2131953737;
    public static int vcn_already_has_vcn_text = 2131954554;
    public static int vcn_cancel_success = 2131954564;
    public static int vcn_display_autofill = 2131954567;
    public static int vcn_processed_success = 2131954589;
    public static int vcn_shop_button_label = 2131954590;
    public static int view_card = 2131954654;
    public static int view_virtual_card = 2131954656;
    /**
     * Default subtitle and title for the card details view.
     */
    public static int virtual_card_detials_default_sub_title = 2131954657;
    public static int virtual_card_detials_default_title = 2131954658;
    public static int virtual_card_fraud_warning_message = 2131954663;
    /**
     * Two action groups, add to wallet and shop online, each with a call-to-action, subtitle and
     * title, separated in id order by a divider label.
     */
    public static int virtual_card_walmart_action_add_to_wallet_cta = 2131954664;
    public static int virtual_card_walmart_action_add_to_wallet_subtitle = 2131954665;
    public static int virtual_card_walmart_action_add_to_wallet_title = 2131954666;
    public static int virtual_card_walmart_action_divider_label = 2131954667;
    public static int virtual_card_walmart_action_shop_online_cta = 2131954668;
    public static int virtual_card_walmart_action_shop_online_subtitle = 2131954669;
    public static int virtual_card_walmart_action_shop_online_title = 2131954670;
    public static int virtual_card_walmart_title = 2131954671;
}
