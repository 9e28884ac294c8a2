/*
 * Re-exports string resource ids as non-final static ints. Each one is copied from the R.string
 * field of the same name when the class initializes. The ids cover the approved, continue,
 * extended victim and verify income texts. Because the fields are not final, they are not
 * compile-time constants: readers get the value at run time, and any code can reassign them.
 */
package app.renvelor;

public final class JaldelinStringIds {
    public static int core_jaldelin_approved_at_merchant = R.string.core_jaldelin_approved_at_merchant;
    public static int core_jaldelin_approved_body_text_2 = R.string.core_jaldelin_approved_body_text_2;
    public static int core_jaldelin_approved_button_text_shop_in_store = R.string.core_jaldelin_approved_button_text_shop_in_store;
    public static int core_jaldelin_approved_button_text_shop_online = R.string.core_jaldelin_approved_button_text_shop_online;
    public static int core_jaldelin_approved_prequalified_title = R.string.core_jaldelin_approved_prequalified_title;
    public static int core_jaldelin_approved_title_text = R.string.core_jaldelin_approved_title_text;
    public static int core_jaldelin_continue_in_store = R.string.core_jaldelin_continue_in_store;
    public static int core_jaldelin_continue_online = R.string.core_jaldelin_continue_online;
    public static int core_jaldelin_extended_victim_button_text = R.string.core_jaldelin_extended_victim_button_text;
    public static int core_jaldelin_extended_victim_message = R.string.core_jaldelin_extended_victim_message;
    public static int core_jaldelin_extended_victim_title = R.string.core_jaldelin_extended_victim_title;
    public static int core_jaldelin_verify_income_body = R.string.core_jaldelin_verify_income_body;
    public static int core_jaldelin_verify_income_button_text = R.string.core_jaldelin_verify_income_button_text;
    public static int core_jaldelin_verify_income_fieldprompt = R.string.core_jaldelin_verify_income_fieldprompt;
    public static int core_jaldelin_verify_income_title = R.string.core_jaldelin_verify_income_title;
    public static int core_jaldelin_verify_income_tooltip = R.string.core_jaldelin_verify_income_tooltip;
}
