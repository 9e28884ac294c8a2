package app.telretix;

/**
 * Mirrors twenty R.id entries as non-final static int fields under the same names. They cover the
 * tabbed home page, its bottom navigation, shimmers, bottom sheet frames and the card tab tooltip.
 */
public final class ViewIds {

    /**
     * TabbedHomeViewBinder reads this field and eight others each time it runs, so reassigning one
     * changes which view it requires.
     */
    public static int bottomNavSeparator = R.id.bottomNavSeparator;
    public static int bottomSheetFlowFrame = R.id.bottomSheetFlowFrame;
    public static int bottomSheetFlowFrameWrapper = R.id.bottomSheetFlowFrameWrapper;
    public static int bottom_navigation_cover = R.id.bottom_navigation_cover;
    public static int card_tab_tooltip_body = R.id.card_tab_tooltip_body;
    public static int card_tab_tooltip_close_button = R.id.card_tab_tooltip_close_button;
    public static int card_tab_tooltip_pointer = R.id.card_tab_tooltip_pointer;
    public static int card_tab_tooltip_text = R.id.card_tab_tooltip_text;
    public static int card_tab_tooltip_title = R.id.card_tab_tooltip_title;
    public static int chatButton = R.id.chatButton;
    public static int coordinatorContainer = R.id.coordinatorContainer;
    public static int iaTabbedHomeBottomNavView = R.id.iaTabbedHomeBottomNavView;
    public static int iaTabbedHomeLoaded = R.id.iaTabbedHomeLoaded;
    public static int iaTabbedHomePage = R.id.iaTabbedHomePage;
    public static int iaTabbedHomeShimmer = R.id.iaTabbedHomeShimmer;
    public static int iaTabbedHomeViewPager = R.id.iaTabbedHomeViewPager;
    /**
     * The last id TabbedHomeViewBinder checks; reaching it means all the other required views were
     * found.
     */
    public static int overlayCover = R.id.overlayCover;
    public static int tab_shimmer_1 = R.id.tab_shimmer_1;
    public static int tab_shimmer_2 = R.id.tab_shimmer_2;
    public static int tab_shimmer_3 = R.id.tab_shimmer_3;
}
