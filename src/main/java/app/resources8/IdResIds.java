/*
 * Gives view names int values through public static non-final fields, so every access reads the
 * current field and any code may overwrite one for all later readers. The literals rise strictly
 * in declaration order from 2131361792 to 2131364273, which keeps them distinct within the class,
 * and the four uppercase names come first because their values are lowest. badgeRightIcon,
 * badgeText, headerText, icon and titleText share names with AttrResIds fields but hold different
 * values.
 */
package app.resources8;

public final class IdResIds {
    /**
     * ACTIVE_VCN, LOCKED, REFRESH and UNLOCKED take 2131361792, 2131361801, 2131361806 and
     * 2131361817, all below the first lowercase field, accent at 2131361822.
     */
    public static int ACTIVE_VCN = 2131361792;

    public static int LOCKED = 2131361801;

    public static int REFRESH = 2131361806;

    public static int UNLOCKED = 2131361817;

    public static int accent = 2131361822;

    public static int affirmBottomSheet = 2131361942;

    public static int affirmSnackbar = 2131361948;

    public static int amountTextView = 2131361969;

    public static int authorizedCardholderVisaBack = 2131362005;

    public static int backButton = 2131362034;

    public static int backspace = 2131362037;

    /**
     * The five badge fields run 2131362038 to 2131362042 without a gap, with badgeBackground first
     * and badge_small last.
     */
    public static int badgeBackground = 2131362038;

    public static int badgeRightIcon = 2131362039;

    public static int badgeText = 2131362040;

    public static int badge_regular = 2131362041;

    public static int badge_small = 2131362042;

    /**
     * The five barcode fields are consecutive, 2131362048 to 2131362052.
     */
    public static int barcodeImageLayout = 2131362048;

    public static int barcodeViewAffLogo = 2131362049;

    public static int barcodeViewBarcode = 2131362050;

    public static int barcodeViewLogo = 2131362051;

    public static int barcodeViewPoweredBy = 2131362052;

    public static int bodyText = 2131362079;

    public static int bodyTextShimmer = 2131362080;

    public static int bodyTitle = 2131362082;

    public static int bottom = 2131362085;

    /**
     * bottomSheetButton to bottomSheetContent hold 2131362091 to 2131362093, then
     * bottomSheetSeparator jumps to 2131362103, so the bottom sheet fields do not form one run.
     */
    public static int bottomSheetButton = 2131362091;

    public static int bottomSheetCancelButton = 2131362092;

    public static int bottomSheetContent = 2131362093;

    public static int bottomSheetSeparator = 2131362103;

    public static int bottomSheetTitle = 2131362104;

    public static int bottomSheetTitleContent = 2131362105;

    public static int bottomSheetTitleIcon = 2131362106;

    public static int bottomSheetTopIcon = 2131362107;

    /**
     * button0 to button9 hold 2131362223 to 2131362232, so buttonN equals button0 + N for N from 0
     * to 9; for example, button7 = 2131362223 + 7 = 2131362230. The relation holds only while none
     * of these fields has been reassigned.
     */
    public static int button0 = 2131362223;

    public static int button1 = 2131362224;

    public static int button2 = 2131362225;

    public static int button3 = 2131362226;

    public static int button4 = 2131362227;

    public static int button5 = 2131362228;

    public static int button6 = 2131362229;

    public static int button7 = 2131362230;

    public static int button8 = 2131362231;

    public static int button9 = 2131362232;

    public static int calcTermViewShimmerInstallmentCount = 2131362256;

    public static int callToActionButton = 2131362259;

    /**
     * The six circularIconView fields run 2131362344 to 2131362349 in one unbroken sequence.
     */
    public static int circularIconViewBorder = 2131362344;

    public static int circularIconViewCheck = 2131362345;

    public static int circularIconViewImage = 2131362346;

    public static int circularIconViewImageShimmer = 2131362347;

    public static int circularIconViewTitle = 2131362348;

    public static int circularIconViewTitleShimmer = 2131362349;

    public static int companyName = 2131362375;

    public static int critical = 2131362471;

    /**
     * end, end_compact and end_fit are 2131362640, 2131362642 and 2131362643; 2131362641 is
     * skipped, so end + 1 is not end_compact.
     */
    public static int end = 2131362640;

    public static int end_compact = 2131362642;

    public static int end_fit = 2131362643;

    public static int error = 2131362648;

    /**
     * errorCard, errorCardButton and errorCardText run 2131362649 to 2131362651, while
     * errorRetryButton and errorRetryText follow after a gap at 2131362655 and 2131362656.
     */
    public static int errorCard = 2131362649;

    public static int errorCardButton = 2131362650;

    public static int errorCardText = 2131362651;

    public static int errorRetryButton = 2131362655;

    public static int errorRetryText = 2131362656;

    public static int full = 2131362767;

    public static int gone = 2131362780;

    public static int headerText = 2131362805;

    public static int highlightMessageTextView = 2131362814;

    public static int iaSectionHeader = 2131362830;

    public static int iaSectionHeaderSeeAll = 2131362831;

    public static int iaSectionHeaderText = 2131362832;

    /**
     * icon here is 2131362839, unrelated to AttrResIds.icon (2130969578).
     */
    public static int icon = 2131362839;

    public static int indented = 2131362871;

    public static int informationButton = 2131362886;

    public static int large = 2131362974;

    public static int left = 2131362983;

    public static int listHeaderShimmer = 2131363019;

    public static int listHeaderText = 2131363020;

    /**
     * loaderAnimation through loader_button_transition_fit run 2131363029 to 2131363033, and
     * loadingDots skips to 2131363035.
     */
    public static int loaderAnimation = 2131363029;

    public static int loaderCTA = 2131363030;

    public static int loaderFrame = 2131363031;

    public static int loader_button_transition_compact = 2131363032;

    public static int loader_button_transition_fit = 2131363033;

    public static int loadingDots = 2131363035;

    public static int loadingText = 2131363039;

    public static int margin_left = 2131363111;

    public static int medium = 2131363154;

    public static int messageTextView = 2131363205;

    public static int messageTextViewBody = 2131363206;

    public static int messageTextViewTitle = 2131363207;

    public static int neutral = 2131363282;

    /**
     * neutral2 (2131363283) and neutral_2 (2131363284) are separate fields with adjacent but
     * different values, so the underscore changes which int is read.
     */
    public static int neutral2 = 2131363283;

    public static int neutral_2 = 2131363284;

    public static int neutral_reversed = 2131363285;

    public static int none = 2131363312;

    public static int normal = 2131363313;

    public static int numericKeyboard = 2131363329;

    public static int only = 2131363369;

    public static int outline = 2131363394;

    public static int positive = 2131363588;

    public static int primary = 2131363612;

    public static int radio_group = 2131363645;

    public static int retryTextView = 2131363685;

    public static int right = 2131363707;

    /**
     * rippleCircleBg, rippleHolder and rippleIcon run 2131363714 to 2131363716.
     */
    public static int rippleCircleBg = 2131363714;

    public static int rippleHolder = 2131363715;

    public static int rippleIcon = 2131363716;

    /**
     * searchBack is 2131363763 and searchClear is 2131363765, and no field here holds 2131363764.
     */
    public static int searchBack = 2131363763;

    public static int searchClear = 2131363765;

    public static int searchEditText = 2131363766;

    public static int secondary = 2131363782;

    public static int small = 2131363910;

    /**
     * The three snackbar fields are consecutive, 2131363911 to 2131363913.
     */
    public static int snackbarAction = 2131363911;

    public static int snackbarActionIcon = 2131363912;

    public static int snackbarText = 2131363913;

    public static int solid = 2131363920;

    public static int start = 2131363947;

    /**
     * tableCellBottomBarrier through tableHeaderTitleRight form an unbroken run of 26 values,
     * 2131363996 to 2131364021, so tableCellView = 2131363996 + 20 = 2131364016.
     */
    public static int tableCellBottomBarrier = 2131363996;

    public static int tableCellBottomDivider = 2131363997;

    public static int tableCellBottomText = 2131363998;

    public static int tableCellCenterWrapper = 2131363999;

    public static int tableCellGuideline = 2131364000;

    public static int tableCellHeader = 2131364001;

    public static int tableCellHeaderIcon = 2131364002;

    public static int tableCellHeaderLabel = 2131364003;

    public static int tableCellLeftIcon = 2131364004;

    public static int tableCellLeftIconBadge = 2131364005;

    public static int tableCellLogoShimmer = 2131364006;

    public static int tableCellRightButton = 2131364007;

    public static int tableCellRightIcon = 2131364008;

    public static int tableCellRightText = 2131364009;

    public static int tableCellRightWrapper = 2131364010;

    public static int tableCellSeparatorHeaderText = 2131364011;

    public static int tableCellSubHeader = 2131364012;

    public static int tableCellSubRightText = 2131364013;

    public static int tableCellSubTittleShimmer = 2131364014;

    public static int tableCellTittleShimmer = 2131364015;

    public static int tableCellView = 2131364016;

    public static int tableHeaderButton = 2131364017;

    public static int tableHeaderImageButton = 2131364018;

    public static int tableHeaderImageWrap = 2131364019;

    public static int tableHeaderTitle = 2131364020;

    public static int tableHeaderTitleRight = 2131364021;

    /**
     * tagRestoreViewPagerState is 2131364023, two past tableHeaderTitleRight, so the table run
     * does not extend to it.
     */
    public static int tagRestoreViewPagerState = 2131364023;

    public static int tertiary = 2131364043;

    public static int titleText = 2131364102;

    public static int top = 2131364115;

    /**
     * The four transaction fields run 2131364131 to 2131364134.
     */
    public static int transactionAmount = 2131364131;

    public static int transactionEvent = 2131364132;

    public static int transactionItemHeaderLeft = 2131364133;

    public static int transactionItemHeaderRight = 2131364134;

    /**
     * vcnCardMastercardFrame is 2131364199 and vcnCardVisaAffirmLogo is 2131364201. From there to
     * vcnDisplayCvvSectionVisa at 2131364212 the values are consecutive, then vcnFaqVisaBack skips
     * to 2131364214.
     */
    public static int vcnCardMastercardFrame = 2131364199;

    public static int vcnCardVisaAffirmLogo = 2131364201;

    public static int vcnCardVisaBackAffirmLogo = 2131364202;

    public static int vcnCardVisaBackFrame = 2131364203;

    public static int vcnCardVisaFrame = 2131364204;

    /**
     * Each vcnDisplay pair puts the Mastercard field one below its Visa twin, for example
     * 2131364205 and 2131364206 for the two cvv fields.
     */
    public static int vcnDisplayCardCvvMastercard = 2131364205;

    public static int vcnDisplayCardCvvVisa = 2131364206;

    public static int vcnDisplayCardExpirationMastercard = 2131364207;

    public static int vcnDisplayCardExpirationVisa = 2131364208;

    public static int vcnDisplayCardNumberMastercard = 2131364209;

    public static int vcnDisplayCardNumberVisa = 2131364210;

    public static int vcnDisplayCvvSectionMastercard = 2131364211;

    public static int vcnDisplayCvvSectionVisa = 2131364212;

    public static int vcnFaqVisaBack = 2131364214;

    public static int vcnMasterCardLogo = 2131364215;

    public static int vcnVisaLogo = 2131364216;

    public static int visaDisclosure = 2131364269;

    /**
     * warning is the last field and holds the highest value, 2131364273.
     */
    public static int warning = 2131364273;
}
