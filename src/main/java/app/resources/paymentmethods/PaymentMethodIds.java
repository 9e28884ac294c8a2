/*
 * Static int ids with ascending values; not final, so not compile-time constants: callers read
 * them at run time and cannot use them as switch case labels.
 */
package app.resources.paymentmethods;

public final class PaymentMethodIds {
    public static int payment_method_list_add_instrument_item = 2131558978;
    public static int payment_method_list_instrument_item = 2131558979;
    public static int payment_method_page_compose = 2131558980;
    public static int select_payment_method_page_compose = 2131559089;
    public static int selected_payment_method = 2131559090;
}
