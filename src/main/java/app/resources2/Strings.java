/*
 * String resource IDs for filter controls, deal and coupon text, search section copy,
 * personalization quiz and shop feed messages, and content descriptions. Each value is an ID
 * resolved against the app's resources, not the text itself, and like the other holders the fields
 * are mutable statics.
 */
package app.resources2;

public final class Strings {
    public static int adjust_filters_text = 2131951818;
    public static int affirm_licenses = 2131951821;
    public static int apply_text = 2131951886;
    /**
     * Names ending in content_description label images for accessibility services rather than
     * appearing as visible text.
     */
    public static int arrow_right_icon_content_description = 2131951898;
    public static int clear_all_text = 2131952197;
    public static int code_copied_to_clipboard = 2131952206;
    public static int coupon_code_icon = 2131952314;
    public static int coupon_code_required = 2131952315;
    public static int deal_image_content_description = 2131952374;
    public static int deals_title = 2131952375;
    public static int empty_results_title = 2131952446;
    public static int filters_title = 2131952570;
    public static int incentives_redeemed_new_deal_drops_in = 2131952678;
    public static int incentives_redeemed_shopped_deal = 2131952679;
    public static int most_popular = 2131952990;
    public static int personalization_quiz_get_started_title = 2131953726;
    public static int personalization_quiz_suggested_stores = 2131953728;
    public static int refresh = 2131953877;
    public static int reset_filter = 2131953908;
    /**
     * The search section has separate hint, subtitle and title strings, and each is looked up on
     * its own.
     */
    public static int search_section_hint = 2131954210;
    public static int search_section_subtitle = 2131954211;
    public static int search_section_title = 2131954212;
    public static int see_all_text = 2131954224;
    public static int shop_feed_disclosure_message = 2131954251;
    public static int shop_page_loading_error_message = 2131954253;
    public static int stores = 2131954466;
    public static int these_lending_partners = 2131954506;
}
