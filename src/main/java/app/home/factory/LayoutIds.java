/*
 * Named integer identifiers held as non-final public static ints. ViewIds declares a field with
 * the same name as purchasing_power_edu_page but a different value, so always qualify by class.
 */
package app.home.factory;

public final class LayoutIds {
    public static int confetti_bottom_sheet = 2131558540;
    public static int end_of_loan_congratulations_page = 2131558610;
    public static int ia_canada_home_page = 2131558656;
    public static int ia_home_page_v2 = 2131558657;
    public static int income_refresh_page = 2131558671;
    public static int income_refresh_success_page = 2131558672;
    public static int notification_center_bottom_sheet = 2131558825;
    public static int notification_center_page = 2131558826;
    public static int purchasing_power_edu_page = 2131559041;
    public static int purchasing_power_edu_page2 = 2131559042;
}
