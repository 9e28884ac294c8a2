/*
 * Maps the view names used by onboarding layouts to Android view ID ints. Two entries,
 * activity_indicator and overlay, are copied from another module's generated R class when this
 * class is initialized; the rest are literal values. All are mutable static fields, so readers get
 * whatever value each field holds at that moment.
 */
package app.onboarding.flow;

/**
 * ID resources for views.
 */
public final class IdResources {

    /**
     * Taken from the other module's R class, so this name resolves to the same ID that module's
     * layouts use. The value is read once, when IdResources is first initialized.
     */
    public static int activity_indicator = com.eldarix.central.R.id.activity_indicator;

    public static int affirmLogo = 2131361946;

    /**
     * Follows the other module's ID, as activity_indicator does, instead of holding a literal.
     */
    public static int overlay = com.eldarix.central.R.id.overlay;

    public static int dropdown_icon = 2131362580;

    public static int infoItemsContainer = 2131362881;

    public static int infoText = 2131362884;

    public static int localeButton = 2131363089;

    public static int localeFlag = 2131363090;

    public static int localeLabel = 2131363091;

    public static int localeSelector = 2131363092;

    /**
     * localeFlag and locale_flag are separate entries with different values. A lookup must use the
     * name that the target layout actually declares.
     */
    public static int locale_flag = 2131363093;

    public static int locale_option_text = 2131363094;

    public static int locale_selected_icon = 2131363095;

    public static int onboardingEducationButtonContainer = 2131363345;

    public static int onboardingEducationModulesRecyclerView = 2131363346;

    public static int onboardingEducationPage = 2131363347;

    public static int onboardingEducationPageHeader = 2131363348;

    public static int onboardingEducationPageHeaderContainer = 2131363349;

    /**
     * The shimmer entries here and the shim series below are distinct IDs. Changing one layout's
     * IDs means updating the matching entry here.
     */
    public static int onboardingEducationPageShimmer = 2131363350;

    public static int onboardingEducationPrimaryActionButton = 2131363351;

    public static int onboardingEducationSectionsRecylerView = 2131363352;

    public static int onboardingIndicators = 2131363353;

    public static int onboardingPage = 2131363354;

    public static int onboardingPrimaryActionButton = 2131363355;

    public static int onboardingSecondaryAction = 2131363356;

    /**
     * The refreshed slide root, together with refreshedAnimation, refreshedTitle and
     * refreshedSubtitle below, forms a separate set from the plain onboardingSlideTitle and
     * onboardingSlideSubtitle IDs.
     */
    public static int onboardingSlideRootRefreshed = 2131363357;

    public static int onboardingSlideSubtitle = 2131363358;

    public static int onboardingSlideTitle = 2131363359;

    public static int onboardingViewPager = 2131363360;

    public static int populated = 2131363586;

    public static int refreshedAnimation = 2131363660;

    public static int refreshedSubtitle = 2131363661;

    public static int refreshedTitle = 2131363662;

    public static int selectedLocaleText = 2131363822;

    /**
     * The shim1 to shim6 entries form a series, but only shim1 to shim3 have a matching
     * BottomSpace entry. Code iterating the series must not expect a spacer for shim4 to shim6.
     */
    public static int shim1 = 2131363878;

    public static int shim1BottomSpace = 2131363880;

    public static int shim2 = 2131363881;

    public static int shim2BottomSpace = 2131363882;

    public static int shim3 = 2131363883;

    public static int shim3BottomSpace = 2131363884;

    public static int shim4 = 2131363885;

    public static int shim5 = 2131363886;

    public static int shim6 = 2131363887;

    public static int slideAnimation = 2131363908;

    public static int slides = 2131363909;

    public static int startGuideLine = 2131363948;

    public static int subTitleSubText = 2131363974;

    public static int subTitleText = 2131363975;

    public static int textContainer = 2131364058;

    public static int titleSubText = 2131364101;

    public static int titleText = 2131364102;
}
