/*
 * Page identifiers, each carrying a human-readable label in value.
 */
package app.browser

enum class PageName(val value: String) {
    UNIVERSAL_SEARCH(value = "Universal Search"),
    /**
     * Differs from UNIVERSAL_SEARCH only by the v2 suffix in its label.
     */
    UNIVERSAL_SEARCH_V2(value = "Universal Search v2"),
    GET_INSPIRED(value = "Get Inspired"),
    MERCHANT_BROWSER(value = "Merchant Browser"),
    FEATURED_OFFER(value = "Featured Offer"),
    /**
     * The constant name and its label differ here, so valueOf("All Offers") throws rather than
     * finding OFFER.
     */
    OFFER(value = "All Offers"),
    VCN(value = "VCN"),
    MERCHANT_DETAILS(value = "Merchant Details"),
    ITEM_EDITORIAL(value = "Item Editorial"),
    ITEM_LOGO_HERO_VIEW_ALL_PAGE(value = "Item LogoHero View All Page"),
    /**
     * The label is passed positionally here and is still stored in value like the others.
     */
    SHOP_PAGE("Shop Page"),
    EDITORIAL_DETAILS(value = "Editorial Details"),
    HOME_PAGE(value = "Home Page"),
    HOME_TILE(value = "Home Tile"),
    EXTERNAL_SEARCH(value = "External Search"),
    DEBIT_PLUS(value = "Debit Plus"),
    X_OFF_DETAILS(value = "X Off Details"),
    WEEKLY_DEAL_DROP_GRID(value = "Weekly Deal Drop Grid"),
    LOANS(value = "Loans"),
    END_OF_LOAN_CONGRATULATIONS(value = "End-of-loan Congratulations"),
    CARD_TAB_SEARCH(value = "Card Tab Search"),
    AI_SEARCH(value = "Ai Search"),
    MAP_SEARCH(value = "Map Search")
}
