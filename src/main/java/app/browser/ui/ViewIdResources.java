/*
 * Holds named int values as public static, non-final fields; the class has no methods and no
 * instance is created here, so the fields act as a lookup table read by name. Entries are listed
 * in strictly ascending value from 2131361952 to 2131364309, which keeps each value distinct
 * within the class and below every value in the other three classes. Names mix camelCase and
 * underscore styles, and source order has no effect on any value.
 */
package app.browser.ui;

public final class ViewIdResources {
    public static int aiSearchOffers = 2131361952;
    public static int aiSearchOffersCount = 2131361953;
    public static int aiSearchPayInStore = 2131361955;
    /**
     * The five bottomSheetDisclosureV2 fields run 2131362095 through 2131362099, directly followed
     * by the two bottomSheetFlowFrame fields at 2131362100 and 2131362101.
     */
    public static int bottomSheetDisclosureV2Button = 2131362095;
    public static int bottomSheetDisclosureV2Close = 2131362096;
    public static int bottomSheetDisclosureV2RecyclerView = 2131362097;
    public static int bottomSheetDisclosureV2Separator = 2131362098;
    public static int bottomSheetDisclosureV2Title = 2131362099;
    public static int bottomSheetFlowFrame = 2131362100;
    public static int bottomSheetFlowFrameWrapper = 2131362101;
    /**
     * From browserActionsOverflowLayout at 2131362117 the browser-prefixed camelCase fields step
     * by one each, ending at browserGardaRoIncentivesBottomSheet at 2131362180.
     */
    public static int browserActionsOverflowLayout = 2131362117;
    public static int browserAutomagicalCopyCardNumberButton = 2131362118;
    public static int browserAutomagicalCopyCreditButtons = 2131362119;
    public static int browserAutomagicalCopyCvvButton = 2131362120;
    public static int browserAutomagicalCopyExpirationButton = 2131362121;
    public static int browserAutomagicalEducationBottomSheet = 2131362122;
    public static int browserAutomagicalEducationViewPager = 2131362123;
    public static int browserAutopromptBottomSheet = 2131362124;
    public static int browserAutopromptCancelButton = 2131362125;
    public static int browserAutopromptCreateButton = 2131362126;
    public static int browserAutopromptText = 2131362127;
    public static int browserAutopromptTitle = 2131362128;
    public static int browserBottomNav = 2131362129;
    public static int browserCanadaPage = 2131362130;
    public static int browserCashbackChooseHowToPayBottomSheet = 2131362131;
    public static int browserCashbackChooseHowToPayBottomSheetWrapper = 2131362132;
    public static int browserCashbackChooseHowToPayTitle = 2131362133;
    public static int browserCashbackChooseHowToPayTitleDivider = 2131362134;
    public static int browserCashbackItemButton = 2131362135;
    public static int browserCopyCardButtonV2 = 2131362136;
    public static int browserExternalSearchEducationBottomSheet = 2131362137;
    public static int browserInfoAutomagicalTransactionsButton = 2131362138;
    public static int browserInfoAutomagicalTransactionsDescriptionTv = 2131362139;
    public static int browserInfoAutomagicalTransactionsLottieView = 2131362140;
    /**
     * The three tabs hold consecutive values 2131362141, 2131362142 and 2131362143; code mapping a
     * tab index to an id should name each field rather than add the index to the first, since any
     * field can be reassigned and break the spacing.
     */
    public static int browserInfoAutomagicalTransactionsTab1 = 2131362141;
    public static int browserInfoAutomagicalTransactionsTab2 = 2131362142;
    public static int browserInfoAutomagicalTransactionsTab3 = 2131362143;
    public static int browserInfoAutomagicalTranscationsTitleTv = 2131362144;
    public static int browserInfoBottomSheet = 2131362145;
    public static int browserInfoBottomSheetAutomagicalTransactions = 2131362146;
    public static int browserInfoButton = 2131362147;
    public static int browserInfoIcon = 2131362148;
    public static int browserInfoLocTitle = 2131362149;
    public static int browserInfoSteps = 2131362150;
    public static int browserInfoTitle = 2131362151;
    public static int browserMdpBottomSheet = 2131362152;
    public static int browserMdpBottomSheetLayout = 2131362153;
    public static int browserMdpBottomSheetOverlay = 2131362154;
    public static int browserMessageBanner = 2131362155;
    public static int browserNavBack = 2131362156;
    public static int browserNavForward = 2131362157;
    public static int browserOverlayCover = 2131362158;
    public static int browserPOSEducationBottomSheet = 2131362159;
    /**
     * browserPage, 2131362160, differs from browser_page in LayoutResources, 2131558485; the two
     * names are alike but their values are not, so one cannot stand in for the other.
     */
    public static int browserPage = 2131362160;
    public static int browserPostPurchasePromotionNavigationConfirmationBottomSheet = 2131362161;
    public static int browserPostPurchasePromotionsBottomSheet = 2131362162;
    public static int browserJaldelinBannerText = 2131362163;
    public static int browserJaldelinDeclinationBottomSheet = 2131362164;
    public static int browserProgressBar = 2131362165;
    public static int browserProgressBarWrapper = 2131362166;
    public static int browserPromoBannerText = 2131362167;
    public static int browserRewardsIcon = 2131362168;
    public static int browserTooltip = 2131362169;
    public static int browserTooltipPayWithAffirm = 2131362170;
    public static int browserTopNav = 2131362171;
    public static int browserURL = 2131362172;
    public static int browserVCNMerchantAutomagicalButton = 2131362173;
    public static int browserVCNMerchantAutomagicalButtonV2 = 2131362174;
    public static int browserVCNMerchantAutomagicalCreateCardButton = 2131362175;
    public static int browserVCNMerchantAutomagicalExistingCardButton = 2131362176;
    public static int browserVCNMerchantButton = 2131362177;
    public static int browserVcnAutopromptBottomSheet = 2131362178;
    public static int browserWebViewContainer = 2131362179;
    /**
     * This last camelCase browser field is 2131362180; the next value in the listing, 2131362186,
     * belongs to the underscore-named group that follows.
     */
    public static int browserGardaRoIncentivesBottomSheet = 2131362180;
    /**
     * '_' sorts after every uppercase letter, which is why these come after
     * browserGardaRoIncentivesBottomSheet rather than among the other browser entries.
     */
    public static int browser_choose_how_to_pay_close_button = 2131362186;
    /**
     * browser_jaldelin_banner_close_button follows at 2131362187, one above the choose-how-to-pay
     * close button.
     */
    public static int browser_jaldelin_banner_close_button = 2131362187;
    /**
     * choose_how_to_pay_bottom_sheet here, 2131362340, and browser_choose_how_to_pay_bottom_sheet
     * in LayoutResources, 2131558479, differ in both name and value.
     */
    public static int choose_how_to_pay_bottom_sheet = 2131362340;
    public static int closeButton = 2131362356;
    public static int coordinatorLayoutWrapper = 2131362450;
    public static int copyCardButtonV2 = 2131362451;
    public static int decisionCloseButton = 2131362491;
    public static int disclosureTextWrapper = 2131362549;
    public static int disclosureTitle = 2131362550;
    public static int divider = 2131362553;
    public static int externalSearchInfoButton = 2131362673;
    public static int externalSearchInfoFirstStepInstruction = 2131362674;
    public static int externalSearchInfoSecondStepInstruction = 2131362675;
    public static int externalSearchInfoSteps = 2131362676;
    public static int externalSearchInfoThirdStepInstruction = 2131362677;
    public static int externalSearchInfoTitle = 2131362678;
    /**
     * The external_search step circles are consecutive, 2131362679 to 2131362681, right after
     * externalSearchInfoTitle at 2131362678.
     */
    public static int external_search_first_step_circle = 2131362679;
    public static int external_search_second_step_circle = 2131362680;
    public static int external_search_third_step_circle = 2131362681;
    /**
     * Each step circle is one below its instruction: 2131362734 and 2131362735 here, 2131363780
     * and 2131363781 for the second step, 2131364078 and 2131364079 for the third; the pairs lie
     * far apart, so a step number cannot be turned into an id by arithmetic.
     */
    public static int first_step_circle = 2131362734;
    public static int first_step_instruction = 2131362735;
    public static int goBackButton = 2131362779;
    public static int infoBottomSheetMerchantJaldelin = 2131362876;
    /**
     * The item_ fields run 2131362933 to 2131362940, except that no field here holds 2131362938.
     */
    public static int item_cta_button = 2131362933;
    public static int item_details_button = 2131362934;
    public static int item_details_button_tap_target = 2131362935;
    public static int item_divider = 2131362936;
    public static int item_icon = 2131362937;
    public static int item_subtext = 2131362939;
    public static int item_title = 2131362940;
    public static int mdpBottomSheetOverlayCover = 2131363151;
    public static int merchInfoText = 2131363156;
    public static int merchantDetailsBottomSheet = 2131363164;
    public static int merchantJaldelinTextSeparator = 2131363191;
    public static int optionCloseButton = 2131363385;
    public static int pay_now_option = 2131363429;
    public static int pay_over_time_option = 2131363431;
    public static int postPurchasePromotionNavigationConfirmation = 2131363592;
    public static int postPurchasePromotionsPage = 2131363593;
    /**
     * jaldelinDecisionSheet and jaldelinDecisionTextView, 2131363596 and 2131363597, follow
     * postPurchasePromotionsPage at 2131363593, placed by value rather than by name.
     */
    public static int jaldelinDecisionSheet = 2131363596;
    public static int jaldelinDecisionTextView = 2131363597;
    public static int jaldelin_destination_page = 2131363601;
    public static int right_button_group = 2131363710;
    public static int second_step_circle = 2131363780;
    public static int second_step_instruction = 2131363781;
    public static int third_step_circle = 2131364078;
    public static int third_step_instruction = 2131364079;
    /**
     * The gardaRo fields close the class with its highest values, 2131364304 to 2131364309;
     * gardaRoIncentiveViewAllButton at 2131364306 jumps to gardaRoSubtitle at 2131364308.
     */
    public static int gardaRoIncentiveCard = 2131364304;
    public static int gardaRoIncentiveCloseButton = 2131364305;
    public static int gardaRoIncentiveViewAllButton = 2131364306;
    public static int gardaRoSubtitle = 2131364308;
    /**
     * gardaRoTitle, 2131364309, is the largest value in this class, yet still below the smallest
     * in LayoutResources, 2131558475.
     */
    public static int gardaRoTitle = 2131364309;
}
