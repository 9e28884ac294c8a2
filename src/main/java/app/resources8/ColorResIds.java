/*
 * Two named int values in reassignable public static fields.
 */
package app.resources8;

public final class ColorResIds {
    public static int google_pay_stroke_color = 2131100289;

    public static int shimmer_color = 2131101278;
}
