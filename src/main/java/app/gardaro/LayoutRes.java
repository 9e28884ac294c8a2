/*
 * Layout resource ids kept as static int fields so other code can refer to them by name.
 */
package app.gardaro;

public final class LayoutRes {
    public static int editorial_details_promo_grid_page = 2131558606;
    public static int x_off_loan_detail_footer_v2 = 2131559149;
    public static int x_off_loan_detail_page = 2131559150;
    public static int x_off_loan_detail_page_item = 2131559151;
    public static int x_off_loan_offers_page = 2131559152;
}
