/*
 * Holds drawable resource ids as non-final static ints; because they are not compile-time
 * constants, none can serve as a switch case label.
 */
package checkout.flow;

public final class DrawableIds {
    public static int bordered_neutral_1 = 2131230958;
    public static int icon_repayments_circle = 2131231399;
    public static int icon_repayments_dot = 2131231400;
    public static int icon_tag_fill = 2131231429;
    public static int shadow_gradient = 2131232062;
    public static int terms_payment_rounded_bg = 2131232181;
    public static int vertical_dashed_time_line = 2131232199;
}
