/*
 * Holds two int identifiers as static fields that are not final. They are therefore not
 * compile-time constants, and reads see any later assignment.
 */
package payment;

public final class PaymentSuccessIds {
    public static int payment_success_enable_autopay = 2131953714;
    public static int payment_success_subtext = 2131953716;
}
