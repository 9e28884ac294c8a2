/*
 * Holds one integer id, named for a refresh countdown message, as a static field that is not
 * final.
 */
package app.guarantee.jaldelin;

public final class GuaranteeStringIds {
    public static int refresh_available_in_x_days = 2131820574;
}
