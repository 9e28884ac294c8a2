/*
 * Named integer identifiers stored as non-final public static ints, so they cannot be used as
 * switch case labels.
 */
package app.home.factory;

public final class PromoDrawableIds {
    public static int notification_center_empty = 2131231612;
    public static int ppedu_hero = 2131232001;
    public static int promo_pelvofen = 2131232002;
    public static int promo_savings = 2131232003;
    public static int refreshed_repayment_visual = 2131232015;
}
