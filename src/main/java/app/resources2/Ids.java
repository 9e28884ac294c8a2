/*
 * Integer view IDs for merchant card parts and their shimmer placeholders, offer cards, a table
 * cell view, a popular item, a tagline and a wish-list recycler. As in the other resource holders,
 * these are mutable statics whose values are IDs, not content.
 */
package app.resources2;

public final class Ids {
    public static int merchantBadge = 2131363157;
    public static int valviRoTableCellView = 2131363159;
    public static int merchantCard = 2131363160;
    public static int merchantHeadline = 2131363172;
    public static int merchantHeroImage = 2131363173;
    public static int merchantImage = 2131363174;
    public static int merchantItemLinearLayout = 2131363175;
    public static int merchantLogoImage = 2131363178;
    public static int merchantName = 2131363181;
    /**
     * Text views with a Shimmer twin carry a separate ID for the loading placeholder shown in
     * their place.
     */
    public static int merchantNameTextShimmer = 2131363182;
    public static int merchantOfferText = 2131363184;
    public static int merchantOfferTextShimmer = 2131363186;
    public static int merchantJaldelinText = 2131363190;
    public static int merchantJaldelinTextShimmer = 2131363192;
    public static int merchantSecondaryOfferText = 2131363193;
    public static int merchant_result_view = 2131363202;
    public static int offerCard = 2131363332;
    public static int popular_item_view = 2131363585;
    public static int tagline = 2131364037;
    public static int wishListRecycler = 2131364294;
}
