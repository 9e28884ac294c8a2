/*
 * Holds integer ids for payment button backgrounds, an overlay, a pay button and a logo, as
 * reassignable static fields.
 */
package app.virtualcard;

public final class DrawableIds
{
    public static int googlepay_button_no_shadow_background = 2131231110;
    public static int googlepay_button_no_shadow_background_image = 2131231111;
    public static int googlepay_button_overlay = 2131231112;
    public static int pay_with_googlepay_button = 2131231755;
    public static int walmart_logo_yellow = 2131232201;
}
