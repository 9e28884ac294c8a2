/*
 * Holds named integers as public static fields. They are not final, so a write anywhere changes
 * the value every reader sees.
 */
package alerts;

public final class ButtonIconIds {
    public static int add_to_googlepay_button_content = 2131230918;
    public static int icon_affirm_white = 2131231174;
    public static int icon_affirm_white_refresh = 2131231175;
    public static int pay_with_googlepay_button_content = 2131231756;
}
