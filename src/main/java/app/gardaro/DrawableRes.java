/*
 * Holds drawable resource ids as static int fields that other code reads by name.
 */
package app.gardaro;

public final class DrawableRes {
    public static int bolt = 2131230955;
    public static int cart = 2131230997;
    public static int choose_us_at_checkout = 2131231004;
    public static int dollar = 2131231078;
    public static int get_rewarded = 2131231105;
    public static int offer_applied_automatically = 2131231619;
    public static int shadow_gradient = 2131232062;
}
