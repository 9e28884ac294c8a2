/*
 * Holds layout resource IDs, one public static int per layout, for the merchant details screens,
 * editorial pages, search, the personalization quiz, bottom sheets and a landing page. The fields
 * are not final, so they are not compile-time constants: javac cannot inline them or use them as
 * switch case labels, and each read fetches the current static value. Only equality between two
 * IDs carries meaning. The declaration order follows neither name nor value.
 */
package app.resources3;

/**
 * Resource IDs for layout resources
 */
public final class LayoutIds {
    public static int merchant_details_shimmer = 2131558776;
    /**
     * The merchant_details_apr entries are six separate layouts: apr, apr_and_jaldelin, apr_only,
     * apr_jaldelin_only, apr_text_only and apr_progress.
     */
    public static int merchant_details_apr_and_jaldelin = 2131558759;
    public static int search_page_include = 2131559080;
    public static int merchant_details_disclosure_item_affirm_mark = 2131558769;
    public static int editorial_detail_page_featured_horizontal = 2131558601;
    public static int editorial_detail_page_item_header = 2131558603;
    public static int landing_page_bottom_sheet = 2131558683;
    public static int merchant_details_x_off_incentives = 2131558778;
    /**
     * editorial_details_item and editorial_details_item_v2 are distinct IDs, so each version keeps
     * its own layout. editorial_detail_page and its featured and header items use the singular
     * detail prefix instead, which matters when searching by name.
     */
    public static int editorial_details_item_v2 = 2131558605;
    public static int merchant_details_disclosure_title = 2131558770;
    public static int editorial_detail_page = 2131558600;
    public static int merchant_category_details_page = 2131558756;
    public static int merchant_details_offers_page = 2131558774;
    public static int body_text_with_background = 2131558470;
    public static int merchant_details_apr_only = 2131558760;
    public static int merchant_browser_option_button_view = 2131558754;
    public static int guest_merchant_details_page = 2131558649;
    public static int editorial_detail_page_featured_item = 2131558602;
    public static int merchant_details_header_needs_prequalified = 2131558772;
    public static int details_vertical_item = 2131558579;
    public static int item_logo_hero_view_all = 2131558681;
    public static int merchant_details_bottom_sheet = 2131558764;
    public static int merchant_details_apr_jaldelin_only = 2131558761;
    public static int merchant_details_disclosure_item = 2131558768;
    /**
     * personalization_quiz_page and personalization_quiz_search_page are separate layouts,
     * matching by name the personalizationQuizPage and personalizationQuizSearchPage view IDs in
     * ViewIds.
     */
    public static int personalization_quiz_page = 2131558982;
    public static int icon_text_section_detail_view = 2131558665;
    public static int merchant_details_top_section = 2131558777;
    public static int merchant_details_apr_text_only = 2131558763;
    public static int ia_shop_dynamic_sections_compose_page = 2131558659;
    public static int pay_in_store_bottom_sheet = 2131558976;
    public static int icon_text_section_detail_item_view = 2131558664;
    public static int merchant_details_bottom_sheet_disclosure_info_v2 = 2131558765;
    public static int item_editorial_top_section = 2131558680;
    public static int merchant_details_declined_bottom_sheet = 2131558767;
    public static int merchant_browser_page = 2131558755;
    public static int editorial_details_item = 2131558604;
    public static int merchant_details_errors = 2131558771;
    public static int merchant_details_offer_item = 2131558773;
    public static int mdp_offer_view = 2131558752;
    public static int merchant_details_canada_page = 2131558766;
    public static int merchant_details_apr_progress = 2131558762;
    public static int personalization_quiz_search_page = 2131558983;
    public static int item_editorial_card = 2131558679;
    public static int merchant_details_apr = 2131558758;
    public static int merchant_details_page = 2131558775;
}
