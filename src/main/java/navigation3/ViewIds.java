/*
 * Named int view ids, read by field name. ViewBinder passes blockingLayoutAlertMsg,
 * blockingLayoutNav and blockingLayoutView to findChildViewById and, when a child is absent,
 * reports that id's resource name.
 */
package navigation3;

public final class ViewIds {
    public static int MIDDLE = 2131361803;
    public static int TOP = 2131361813;
    public static int alternativeBlockingBtn = 2131361962;
    public static int blockingBtn = 2131362066;
    public static int blockingIcon = 2131362067;
    /**
     * Each of these three ids must match a child inside a BlockingPage, or binding it with
     * ViewBinder id 0 throws. The lookups run in the order alert message, nav, view.
     */
    public static int blockingLayoutAlertMsg = 2131362068;
    public static int blockingLayoutNav = 2131362069;
    public static int blockingLayoutPage = 2131362070;
    public static int blockingLayoutView = 2131362071;
    public static int blockingParagraphs = 2131362072;
    public static int blockingText = 2131362073;
    public static int blockingTitle = 2131362074;
    public static int buttonContainer = 2131362233;
    public static int collapseNavWrapper = 2131362364;
    public static int collapsingToolbar = 2131362367;
    public static int layerDrawableBackground = 2131362978;
    public static int loading_layout_progress_bar = 2131363043;
    public static int loading_layout_progress_bar_wrapper = 2131363044;
    public static int navButton = 2131363260;
    public static int navSubTitleView = 2131363261;
    public static int navTitleOnToolbar = 2131363262;
    public static int navTitleView = 2131363263;
    public static int navToolbar = 2131363264;
    public static int navbarAction = 2131363268;
    public static int navbarSecondaryAction = 2131363269;
    public static int navigation_title = 2131363278;
    public static int toolbarAffirmIcon = 2131364111;
}
