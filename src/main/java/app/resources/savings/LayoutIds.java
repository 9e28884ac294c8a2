/*
 * Static int ids, ascending in declaration order and distinct. Their range interleaves with
 * PaymentMethodIds without a shared value: for example, 2131558978 there falls between
 * manage_direct_deposit_page (2131558714) and repay_with_ama_deeplink_page_container (2131559047)
 * here. Because the fields are not final, reads happen at run time.
 */
package app.resources.savings;

public final class LayoutIds {
    public static int account_limits_page_container = 2131558429;
    public static int all_activities_page = 2131558454;
    public static int atm_access_page = 2131558458;
    public static int deposit_prompt_page = 2131558560;
    public static int deposit_withdraw_amount_container = 2131558561;
    public static int deposit_withdraw_confirmation_container_page = 2131558562;
    public static int deposit_withdraw_form_container = 2131558563;
    public static int direct_deposit_account_details_page = 2131558587;
    public static int direct_deposit_deeplink_page_container = 2131558588;
    public static int direct_deposit_how_to_enroll_page = 2131558589;
    public static int intro_to_money_page = 2131558677;
    public static int intro_to_money_value_prop_page = 2131558678;
    public static int link_your_account_page = 2131558687;
    public static int linked_bank_accounts_page_container = 2131558689;
    public static int manage_direct_deposit_page = 2131558714;
    public static int repay_with_ama_deeplink_page_container = 2131559047;
    public static int savings_account_details_page_container = 2131559056;
    /**
     * SavingsHomePageLayoutId.getCount returns this field, reading it on every call, so a
     * reassignment shows up in later calls.
     */
    public static int savings_home_page_v2 = 2131559062;
    public static int savings_management_container = 2131559064;
    public static int savings_statements = 2131559072;
    /**
     * SavingsTabPageLayoutId.getLayoutRes returns this field, reading it afresh on each call.
     */
    public static int savings_tab_page_v2 = 2131559073;
    public static int scheduled_transfer_details_layout = 2131559076;
    public static int scheduled_transfers_layout = 2131559077;
    public static int setup_direct_deposit_page = 2131559098;
}
