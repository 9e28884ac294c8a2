/*
 * Static int ids with distinct values that ascend in declaration order; not final, so any code may
 * reassign one and every later read sees the new value.
 */
package app.resources.paymentmethods;

public final class PaymentMethodStrings {
    public static int ach_checking_instrument_display_name = 2131951726;
    public static int ach_savings_instrument_display_name = 2131951728;
    public static int add_payment_method_ach_title = 2131951793;
    /**
     * add_payment_method_credit, credit_or_debit and debit hold consecutive values 2131951795 to
     * 2131951797.
     */
    public static int add_payment_method_credit = 2131951795;
    public static int add_payment_method_credit_or_debit = 2131951796;
    public static int add_payment_method_debit = 2131951797;
    public static int instrument_payment_method_title = 2131952702;
    public static int payment_method_page_title = 2131953712;
    public static int select_payment_method_instrument_page_title = 2131954232;
    public static int split_pay_learn_more_autopay = 2131954441;
}
