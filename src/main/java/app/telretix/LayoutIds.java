package app.telretix;

/**
 * Mirrors six R.layout entries as non-final static int fields under the same names, covering the
 * tabbed home page, its shimmers, a bottom sheet and a card tab tooltip.
 */
public final class LayoutIds {

    public static int card_tab_tooltip = R.layout.card_tab_tooltip;

    public static int home_bottom_sheet_layout = R.layout.home_bottom_sheet_layout;

    public static int ia_shop_home_shimmer = R.layout.ia_shop_home_shimmer;

    public static int ia_shop_section_shimmer = R.layout.ia_shop_section_shimmer;

    public static int ia_tabbed_home_page = R.layout.ia_tabbed_home_page;
    public static int ia_tabbed_home_shimmer = R.layout.ia_tabbed_home_shimmer;
}
