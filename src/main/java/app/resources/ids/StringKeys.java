/*
 * Holds mutable static int ids for the cash flow strings, one field per string. The fields are not
 * final, so they are not compile-time constants. Code reads them at run time, cannot use them as
 * switch case labels, and sees any reassignment made to them.
 */
package app.resources.ids;

public final class StringKeys {
    /**
     * The values rise by one per field in the order declared here. Look each one up through its
     * own field, not as an offset from a neighbour, since adding or removing an entry would shift
     * the rest.
     */
    public static int cashflow_account_select_account = 2131952153;
    public static int cashflow_choose_your_main_bank_account = 2131952154;
    public static int cashflow_close = 2131952155;
    public static int cashflow_continue = 2131952156;
    public static int cashflow_description_item = 2131952157;
    public static int cashflow_enter_account_info_with_plaid = 2131952158;
    public static int cashflow_get_more_purchasing_power = 2131952159;
    public static int cashflow_gives_a_better_picture = 2131952160;
    public static int cashflow_increased = 2131952161;
    public static int cashflow_lets_try_again = 2131952162;
    public static int cashflow_link_a_new_bank_account = 2131952163;
    public static int cashflow_link_my_account = 2131952164;
    public static int cashflow_link_your_bank_for_increase = 2131952165;
    public static int cashflow_loading_msg = 2131952166;
    public static int cashflow_loading_title = 2131952167;
    public static int cashflow_more = 2131952168;
    public static int cashflow_plus_more = 2131952169;
    public static int cashflow_purchasing_power_never_decrease = 2131952170;
    public static int cashflow_something_unexpected_happened = 2131952171;
    public static int cashflow_start_shopping = 2131952172;
    public static int cashflow_try_again = 2131952173;
    public static int cashflow_use_plaid_to_link_account = 2131952174;
    public static int cashflow_your_purchasing_power = 2131952175;
}
