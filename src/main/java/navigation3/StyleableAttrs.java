/*
 * Pairs int arrays with index constants named Array_attribute. Each index field selects one
 * element of the array named by its prefix, so NavBar_navTitle = 8 picks NavBar[8], which is
 * 2130970313.
 */
package navigation3;

public final class StyleableAttrs {
    /**
     * With no initializer this field is 0 by Java's default, which is the first slot of
     * BlockingView.
     */
    public static int BlockingView_blockingButtonText;
    public static int BlockingView_blockingButtonText2 = 1;
    public static int BlockingView_blockingIcon = 2;
    public static int BlockingView_blockingText = 3;
    public static int BlockingView_blockingTitle = 4;
    public static int CollapsibleNavBar_collapseNavActionIcon = 0;
    public static int CollapsibleNavBar_collapseNavActionIconTheme = 1;
    public static int CollapsibleNavBar_collapseNavActionText = 2;
    public static int CollapsibleNavBar_collapseNavActionTextColor = 3;
    public static int CollapsibleNavBar_collapseNavBackground = 4;
    public static int CollapsibleNavBar_collapseNavFixedLayoutRes = 5;
    public static int CollapsibleNavBar_collapseNavInnerLayoutRes = 6;
    public static int CollapsibleNavBar_collapseNavSubtitle = 7;
    public static int CollapsibleNavBar_collapseNavTitle = 8;
    public static int CollapsibleNavBar_collapseNavTitleColor = 9;
    public static int CollapsibleNavBar_collapseNavTitleFadeInOnToolbar = 10;
    public static int CollapsibleNavBar_collapseNavTitleTextAppearance = 11;
    public static int LoadingLayout_isLoading = 0;
    public static int LoadingLayout_loadingBgColor = 1;
    public static int LoadingLayout_loadingGravity = 2;
    public static int NavBar_navActionIcon = 0;
    public static int NavBar_navActionIconContentDescription = 1;
    public static int NavBar_navActionIconTheme = 2;
    public static int NavBar_navActionText = 3;
    public static int NavBar_navActionTextColor = 4;
    public static int NavBar_navButtonOpaque = 5;
    public static int NavBar_navSecondaryActionText = 6;
    public static int NavBar_navShowAffirmIcon = 7;
    public static int NavBar_navTitle = 8;
    public static int NavBar_navTitleBottomMargin = 9;
    public static int NavBar_navTitleColor = 10;
    /**
     * Five entries, which the five BlockingView_ index fields cover as 0 to 4.
     */
    public static int[] BlockingView = {2130968723, 2130968724, 2130968725, 2130968726, 2130968727};
    /**
     * Twelve entries, covered by the CollapsibleNavBar_ fields 0 through 11.
     */
    public static int[] CollapsibleNavBar = {2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884};
    /**
     * Three entries, for the LoadingLayout_ indices 0 to 2.
     */
    public static int[] LoadingLayout = {2130969966, 2130970126, 2130970127};
    /**
     * Eleven entries, for the NavBar_ indices 0 to 10. The index is the slot, not the value, so
     * NavBar_navButtonOpaque = 5 reads 2130970309.
     */
    public static int[] NavBar = {2130970303, 2130970304, 2130970305, 2130970306, 2130970307, 2130970309, 2130970311, 2130970312, 2130970313, 2130970314, 2130970315};
}
