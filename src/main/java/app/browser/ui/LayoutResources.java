/*
 * Groups named int values as public static fields, with no methods or instances involved, listed
 * in ascending numeric order rather than by name. Because the fields are not final, they are not
 * compile-time constants: Java cannot inline them into other classes or use them as switch case
 * labels, and every read sees the field's current value.
 */
package app.browser.ui;

public final class LayoutResources {
    /**
     * The browser_ entries from here through browser_x_off_loan_incentive_bottom_sheet run without
     * a gap, from 2131558475 to 2131558492, one step per field.
     */
    public static int browser_automagical_education_bottom_sheet = 2131558475;
    public static int browser_automagical_education_item = 2131558476;
    public static int browser_bottom_nav_buttons = 2131558477;
    public static int browser_canada_page = 2131558478;
    public static int browser_choose_how_to_pay_bottom_sheet = 2131558479;
    public static int browser_choose_how_to_pay_bottom_sheet_wrapper = 2131558480;
    public static int browser_choose_how_to_pay_item = 2131558481;
    public static int browser_external_search_education_bottom_sheet = 2131558482;
    public static int browser_info_bottom_sheet = 2131558483;
    public static int browser_message_banner = 2131558484;
    public static int browser_page = 2131558485;
    public static int browser_pos_education_bottom_sheet = 2131558486;
    public static int browser_post_purchase_promotion_navigation_confirmation_bottom_sheet = 2131558487;
    public static int browser_post_purchase_promotions_bottom_sheet = 2131558488;
    public static int browser_jaldelin_declination_disclosure_bottom_sheet = 2131558489;
    public static int browser_tooltip = 2131558490;
    public static int browser_vcn_autoprompt_bottom_sheet = 2131558491;
    public static int browser_x_off_loan_incentive_bottom_sheet = 2131558492;
    public static int checkout_bottom_sheet = 2131558516;
    public static int merchant_details_bottom_sheet_disclosure_info_v2 = 2131558765;
    public static int merchant_details_disclosure_item_affirm_mark = 2131558769;
    public static int merchant_details_disclosure_title = 2131558770;
    public static int jaldelin_decision_sheet = 2131559033;
}
