/*
 * Named integer identifiers held as non-final public static int fields. Values ascend in
 * declaration order, so each one is distinct, but they are not compile-time constants and cannot
 * be switch case labels.
 */
package app.home.factory;

public final class ViewIds {
    public static int affirmBottomSheet = 2131361942;
    public static int bottomSheetContent = 2131362093;
    public static int bottomSheetSeparator = 2131362103;
    public static int bottomSheetTitle = 2131362104;
    public static int bottomSheetTopIcon = 2131362107;
    /**
     * The confetti fields run from 2131362382 to 2131362386 consecutively.
     * LayoutIds.confetti_bottom_sheet and the confetti_disclosure_ fields in StringIds share the
     * prefix but not these numbers.
     */
    public static int confettiLimit = 2131362382;
    public static int confettiLimitSeparator = 2131362383;
    public static int confettiSpent = 2131362384;
    public static int confettiSpentLabel = 2131362385;
    public static int confettiSpentSeparator = 2131362386;
    public static int coordinatorLayoutWrapper = 2131362450;
    public static int gotItButton = 2131362785;
    public static int iaHomePage = 2131362827;
    public static int iaHomePageCA = 2131362828;
    public static int manageLoans = 2131363108;
    public static int notificationCenterBottomSheet = 2131363315;
    public static int notificationCenterBottomSheetBody = 2131363316;
    public static int notificationCenterBottomSheetButton = 2131363317;
    public static int notificationCenterBottomSheetTitle = 2131363318;
    public static int notificationCenterComposeView = 2131363319;
    public static int notificationCenterOverlayCover = 2131363320;
    public static int prequalifiedAmount = 2131363602;
    public static int prequalifiedAmountLabel = 2131363604;
    /**
     * This has the same name as LayoutIds.purchasing_power_edu_page but a different value, so
     * static-importing both would make the bare name ambiguous.
     */
    public static int purchasing_power_edu_page = 2131363642;
    public static int startShoppingButton = 2131363951;
}
