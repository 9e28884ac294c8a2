/*
 * Integer ids for offer-screen text, grouped as plain static fields: virtual card prompts,
 * returning to shopping, prequalification, dismissal, and more-information and overdue entries.
 */
package app.guarantee.jaldelin;

public final class OfferStringIds {
    public static int get_an_affirm_virtual_card = 2131952619;
    public static int get_an_affirm_virtual_card_body_purchasing = 2131952620;
    public static int get_back_to_shopping = 2131952621;
    public static int get_back_to_shpping_body_purchasing = 2131952622;
    public static int get_prequalified_now_purchasing = 2131952624;
    public static int maybe_later = 2131952923;
    public static int more_details = 2131952987;
    public static int offer_cancel_button = 2131953106;
    public static int offer_more_information_button_purchasing = 2131953107;
    public static int offer_more_information_text = 2131953108;
    public static int offer_more_information_title = 2131953109;
    /**
     * The overdue entries come as a button, text and title set, matching the more-information
     * entries just above.
     */
    public static int offer_overdue_button = 2131953110;
    public static int offer_overdue_text = 2131953111;
    public static int offer_overdue_title = 2131953112;
}
