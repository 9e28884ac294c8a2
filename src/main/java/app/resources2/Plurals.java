/*
 * The plural resource ID for the incentives redeemed days-left message, whose wording is chosen by
 * quantity.
 */
package app.resources2;

public final class Plurals {
    public static int incentives_redeemed_in_days_left = 2131820559;
}
