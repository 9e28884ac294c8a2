/*
 * Integer string resource IDs for membership screen text, held in non-final static fields. Because
 * none of them is final, any code can reassign them, and later readers then see the new value
 * instead of the original one.
 */
package app.screen.actions;

public final class MembershipStringIds {
    public static int membership_claim_first_month = 2131952933;
    public static int membership_confirmation_body = 2131952934;
    public static int membership_confirmation_title = 2131952935;
    public static int membership_cta_subtitle = 2131952936;
    public static int membership_exclusive_deals = 2131952937;
    public static int membership_first_month_free = 2131952938;
    public static int membership_no_commitment = 2131952939;
    public static int membership_phone_number = 2131952940;
    public static int membership_plan_detail_title = 2131952941;
    public static int membership_rate = 2131952942;
    public static int membership_zero_percent = 2131952943;
}
