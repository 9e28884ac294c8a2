package app.telretix;

/**
 * Mirrors seven R.string entries as non-final static int fields under the same names: five ia_tabs
 * labels and the card tab tooltip's title and body.
 */
public final class StringIds {

    public static int card_tab_tooltip_body = R.string.card_tab_tooltip_body;
    public static int card_tab_tooltip_title = R.string.card_tab_tooltip_title;
    public static int ia_tabs_card = R.string.ia_tabs_card;
    public static int ia_tabs_deals = R.string.ia_tabs_deals;
    public static int ia_tabs_home = R.string.ia_tabs_home;
    public static int ia_tabs_profile = R.string.ia_tabs_profile;
    public static int ia_tabs_shop = R.string.ia_tabs_shop;
}
