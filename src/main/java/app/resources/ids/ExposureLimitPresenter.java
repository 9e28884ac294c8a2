/*
 * Holds four mutable static int page layout ids. Because they are not final, they are not
 * compile-time constants, and readers see any reassignment.
 */
package app.resources.ids;

public final class ExposureLimitPresenter {
    public static int cash_flow_account_selection_deeplink_page = 2131558512;
    public static int cash_flow_account_selection_page = 2131558513;
    public static int cash_flow_celebration_page = 2131558514;
    public static int intro_to_cash_flow_underwriting_page = 2131558676;
}
