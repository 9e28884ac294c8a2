/*
 * Four static int ids, distinct and ascending in declaration order; not final, so not compile-time
 * constants.
 */
package app.resources.savings;

public final class SheetIds {
    public static int deposit_confirmation = 2131886108;
    public static int no_activities_preview = 2131886139;
    public static int savings_magic_moment = 2131886167;
    public static int withdraw_confirmation = 2131886176;
}
