/*
 * Holds named integers as public static fields that are not final and can be reassigned.
 */
package alerts;

public final class LoanColorIds {
    public static int google_pay_stroke_color = 2131100289;
    public static int loan_expiration_timer_background = 2131100446;
    public static int loan_expiration_timer_text = 2131100447;
}
