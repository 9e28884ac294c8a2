/*
 * Holds ints named for savings layouts and one transaction item header. All fields are public,
 * static and non-final, so any code can reassign one, and the values rise in declaration order.
 */
package app.savings;

public final class LayoutResources {
    public static int account_or_routing_number_text_view = 2131558430;
    public static int magic_moment_layout = 2131558713;
    public static int savings_account_details_page = 2131559055;
    public static int savings_basic_list_with_navtitle_layout = 2131559057;
    public static int savings_confirm_transaction_page = 2131559058;
    /**
     * Same name as IdResources.savings_deposit_or_withdraw_rows but a different value; picking the
     * wrong class gives the wrong number.
     */
    public static int savings_deposit_or_withdraw_rows = 2131559059;
    public static int savings_deposit_or_withdrawal_page = 2131559060;
    public static int savings_document_list_page = 2131559061;
    public static int savings_instrument_list_page = 2131559063;
    public static int savings_onboarding_slide = 2131559065;
    public static int savings_onboarding_slides_parent = 2131559066;
    public static int savings_recurring_deposit_details_page = 2131559067;
    public static int savings_recurring_deposits_list_page = 2131559068;
    public static int savings_select_day_of_month_page = 2131559069;
    public static int savings_select_day_of_week_page = 2131559070;
    public static int savings_select_recurring_frequency_page = 2131559071;
    public static int savings_transaction_details_page = 2131559074;
    public static int savings_transaction_list_page = 2131559075;
    public static int transaction_item_header = 2131559123;
}
