/*
 * View id constants. ViewBinderOrPermissionRequester passes several of them to ViewFinder when
 * binding the detail page.
 */
package app.gardaro;

public final class ViewIdRes {
    public static int composeContentView = 2131362379;
    public static int content = 2131362438;
    public static int errorCard = 2131362649;
    /**
     * shadow, gardaRoV2SecondaryButton, x_off_loan_v2_see_all_offers and
     * x_off_loan_v2_shop_now_button are looked up inside the footer view, not the page.
     */
    public static int shadow = 2131363874;
    public static int gardaRoDetailPageItemDescription = 2131364302;
    public static int gardaRoDetailPageItemTitle = 2131364303;
    public static int gardaRoOffers = 2131364307;
    public static int gardaRoV2SecondaryButton = 2131364310;
    public static int x_off_loan_v2_footer = 2131364312;
    public static int x_off_loan_v2_see_all_offers = 2131364313;
    public static int x_off_loan_v2_shop_now_button = 2131364314;
    public static int gardaroDetailPageItemImage = 2131364316;
}
