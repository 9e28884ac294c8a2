/*
 * Holds layout resource ids as non-final static ints. Some names echo ViewIds fields but carry
 * different numbers; exposure_limit_declination_page is 2131558614 here and 2131362672 in ViewIds,
 * so reading the wrong class yields another id.
 */
package checkout.flow;

public final class LayoutIds {
    public static int adaptive_review_and_payment_page = 2131558432;
    public static int adaptive_review_confirmation_rewards_section = 2131558433;
    public static int adaptive_term_detail_item = 2131558434;
    public static int adaptive_term_item_v2_view = 2131558435;
    public static int adaptive_term_item_v2_view2 = 2131558436;
    public static int adaptive_terms_page_compose = 2131558437;
    public static int checkout_envelope_page = 2131558517;
    public static int exposure_limit_declination_page = 2131558614;
    public static int loan_amount_page_v2 = 2131558695;
    public static int loan_timeline_tooltip_text = 2131558701;
    public static int rewards_view = 2131559050;
    public static int schumer_box_view = 2131559078;
    public static int timeline_event_view = 2131559115;
    public static int truncated_loan_timeline = 2131559125;
}
