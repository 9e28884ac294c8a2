/*
 * Holds string resource IDs, one public static int each, for the merchant details page, guest
 * merchant details, deals, filtering and search, rewards, accessibility text and a physical-card
 * dialog. Like the other ID classes here, the fields are not final, so they are read at run time
 * rather than inlined.
 */
package app.resources3;

/**
 * Resource IDs for string resources
 */
public final class StringIds {
    public static int x_off_loan_section_title = 2131954699;
    public static int rewards_spacer = 2131953936;
    public static int marketplace_exclusive_offers_title = 2131952900;
    public static int merchant_details_go_back = 2131952950;
    public static int merchant_details_refresh_button = 2131952958;
    /**
     * arrow_left_icon_content_description, opens_more_info_on_pay_over_time_accessibility and
     * instead_of_apr_accessibility are named for accessibility text rather than for visible
     * labels.
     */
    public static int arrow_left_icon_content_description = 2131951897;
    /**
     * The filter strings are spread out: sort_and_filter, reset_filters, apply,
     * adjust_filters_text, filter and empty_results_title are declared apart, so find them by name
     * rather than by position.
     */
    public static int sort_and_filter = 2131954422;
    public static int merchant_details_shop_in_store = 2131952959;
    public static int more_about_this_deal = 2131952986;
    /**
     * Seven guest_mdp strings live here, but guest_mdp_deals_title is kept in GuestStringIds, so
     * the guest strings span two classes.
     */
    public static int guest_mdp_get_prequaled_purchasing = 2131952636;
    public static int opens_more_info_on_pay_over_time_accessibility = 2131953627;
    public static int rewards_progress_placeholder = 2131953934;
    public static int guest_mdp_deals_action_item = 2131952634;
    public static int merchant_details_view_all = 2131952965;
    public static int merchant_details_offers_title = 2131952953;
    public static int deal_detail_and_availability = 2131952373;
    public static int instead_of_apr_accessibility = 2131952701;
    public static int merchant_details_cash_back_unlock = 2131952947;
    public static int merchant_details_page_error = 2131952954;
    public static int reset_filters = 2131953909;
    /**
     * The dialog title, body and have-physical-card strings share one name prefix with
     * pay_a_different_way, yet the four are not declared together.
     */
    public static int walmart_pay_a_different_way = 2131954681;
    public static int apply = 2131951884;
    public static int merchant_details_expiring_soon = 2131952949;
    public static int see_all_categories = 2131954223;
    public static int purchasing_power = 2131953844;
    public static int walmart_dialog_title = 2131954678;
    public static int add_number = 2131951785;
    public static int merchant_details_offer_message = 2131952952;
    public static int store_search = 2131954465;
    public static int merchant_details_shop_online = 2131952960;
    public static int adjust_filters_text = 2131951818;
    public static int filter = 2131952566;
    public static int card_pill_text_merchant_amount = 2131952105;
    public static int guest_mdp_deals_action_item_generic = 2131952635;
    public static int walmart_dialog_have_physical_card = 2131954677;
    public static int browse_by_category = 2131951955;
    public static int merchant_details_info_text1 = 2131952951;
    public static int guest_mdp_pay_over_time = 2131952637;
    public static int merchant_details_prequalified = 2131952955;
    public static int merchant_details_prequalified_amount = 2131952956;
    public static int empty_results_title = 2131952446;
    public static int personalization_quiz_loading = 2131953727;
    public static int guest_mdp_jaldelin_disclosure_message = 2131952638;
    public static int merchant_details_special_apr_offer = 2131952962;
    public static int guest_mdp_jaldelin_disclosure_partners = 2131952639;
    public static int deals_title = 2131952375;
    public static int walmart_dialog_body = 2131954676;
    public static int guest_mdp_jaldelin_disclosure_title = 2131952640;
}
