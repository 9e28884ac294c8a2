/*
 * Holds named integers for card, upsell and show/hide detail texts. The fields are public static
 * and not final, so any write changes the value for every reader.
 */
package alerts;

public final class CardStringIds {
    public static int card_expiration_label = 2131952061;
    public static int card_info_copied = 2131952065;
    public static int card_tab_active_mode_plan_amount = 2131952106;
    public static int card_tab_active_mode_user_before_date = 2131952108;
    public static int debit_plus_onboarding_upsell_message = 2131952376;
    public static int debit_plus_onboarding_upsell_message_link = 2131952377;
    public static int hide_my_affirm_card_details = 2131952650;
    public static int show_my_affirm_card_details = 2131954255;
}
