/*
 * Holds drawable resource ids for incentive backgrounds and a checkmark. The fields are not final,
 * so they are not compile-time constants and any code can reassign them.
 */
package app.incentives;

public final class DrawableIds {
    public static int background_incentive_eligible = 2131230942;
    public static int background_incentive_holiday_deal_eligible = 2131230943;
    public static int background_incentive_inactive = 2131230944;
    public static int background_incentive_ineligible = 2131230945;
    public static int drawable_checkmark_bold = 2131231080;
}
