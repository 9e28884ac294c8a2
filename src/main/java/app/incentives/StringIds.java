/*
 * Holds string resource ids for a claim button and daily deal labels, as mutable static ints.
 */
package app.incentives;

public final class StringIds {
    public static int claim_button = 2131952196;
    public static int daily_deal_drop_badge_1 = 2131952361;
    public static int daily_deal_drop_badge_2 = 2131952362;
    public static int daily_deal_drop_description = 2131952365;
}
