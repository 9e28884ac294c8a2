/*
 * String resource ids as static int fields, mostly error texts plus button and heading labels.
 */
package app.gardaro;

public final class StringRes {
    public static int affirm_promotions = 2131951824;
    public static int continue_to_shop = 2131952286;
    /**
     * The error entries come in title and message pairs, except error_ineligible_for_promotion,
     * which has a single id.
     */
    public static int error_already_redeemed_message = 2131952469;
    public static int error_already_redeemed_title = 2131952470;
    public static int error_ineligible_for_promotion = 2131952474;
    public static int error_network_message = 2131952475;
    public static int error_network_title = 2131952476;
    public static int error_promotion_unavailable_message = 2131952477;
    public static int error_promotion_unavailable_title = 2131952478;
    public static int error_something_wrong_message = 2131952479;
    public static int error_something_wrong_title = 2131952480;
    public static int having_an_error = 2131952644;
    public static int shop_now = 2131954252;
    public static int try_again = 2131954517;
}
