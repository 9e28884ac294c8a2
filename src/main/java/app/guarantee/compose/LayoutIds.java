/*
 * Int fields naming six layouts by identifier. They are not final, so their values are not
 * compile-time constants and are read when used.
 */
package app.guarantee.compose;

public final class LayoutIds {
    public static int confirm_income_cell_layout = 2131558543;
    public static int confirm_income_compose_page = 2131558544;
    public static int guarantee_declined_compose_page = 2131558646;
    public static int guarantee_jaldelin_application_prompt_compose_page = 2131558647;
    public static int guarantee_success_page_compose = 2131558648;
    public static int provide_income_compose_page = 2131559039;
}
