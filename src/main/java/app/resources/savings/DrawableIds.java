/*
 * One static, non-final int id, read at run time, not inlined.
 */
package app.resources.savings;

public final class DrawableIds {
    public static int background_atm_details = 2131230939;
}
