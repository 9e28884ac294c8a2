/*
 * Holds view ID resources, one public static int per view name. They cover merchant details parts,
 * APR and Jaldelin blocks, editorial detail items, the personalization quiz, universal search, a
 * V2 disclosure bottom sheet and numbered shimmer placeholders. Each name is one field, so every
 * layout that uses a name such as title or closeButton refers to that one number. The fields are
 * not final: reads happen at run time, and the values cannot serve as switch case labels. Only
 * equality between two IDs carries meaning.
 */
package app.resources3;

/**
 * Resource IDs for view resources
 */
public final class ViewIds {
    public static int topBackground = 2131364116;
    /**
     * Many content views have a placeholder twin ending in Shimmer, such as merchantTitle with
     * merchantTitleShimmer, merchantLogo with merchantLogoShimmer and merchantName with
     * merchantNameTextShimmer. Each twin is its own ID, and renaming a content view does not
     * rename its placeholder.
     */
    public static int merchantTitleShimmer = 2131363197;
    /**
     * Some IDs end in 2 while their unsuffixed form is also here (merchantSecondaryOfferText,
     * merchantOfferText, merchantOfferTextShimmer). Others (specialOfferLabel2,
     * prequalifiedAmount2, prequalifiedLabel2, infoCircle2) have no unsuffixed field in this
     * class. The suffix makes a new name and a new number, not an index.
     */
    public static int merchantSecondaryOfferText = 2131363193;
    public static int mechantOfferIcon = 2131363152;
    public static int optionCloseButton = 2131363385;
    public static int disclosureItems = 2131362548;
    /**
     * Nine IDs share the aprAndJaldelin prefix: two vertical guidelines, a container, the APR and
     * APR-prequalified labels, original and new APR, a prequalified amount and
     * aprAndJaldelinMibeRa. originalAprAmount and newAprAmount, further down, are separate IDs,
     * not aliases of these.
     */
    public static int aprAndJaldelinVerticalGuideline = 2131361989;
    public static int merchantName = 2131363181;
    public static int merchantDetailsShimmer = 2131363170;
    /**
     * The bottomSheetDisclosureV2 set has five views: RecyclerView, Separator, Title, Close and
     * Button. The set's name echoes the merchant_details_bottom_sheet_disclosure_info_v2 layout in
     * LayoutIds.
     */
    public static int bottomSheetDisclosureV2RecyclerView = 2131362097;
    /**
     * containerFeaturedItemHorizontalTwo is declared before its One counterpart; field order has
     * no effect, since each value is read by name.
     */
    public static int containerFeaturedItemHorizontalTwo = 2131362437;
    public static int preface = 2131363595;
    /**
     * guideline, arrow, divider, title, subtitle, message, closeButton and backButton carry
     * generic names, so every reader of such a field, on any screen, gets the same number.
     */
    public static int guideline = 2131362795;
    public static int needsPrequalifiedButton = 2131363279;
    public static int wishListButton = 2131364293;
    public static int arrow = 2131361998;
    public static int containerFeaturedItemHorizontalOne = 2131362436;
    public static int offerImage = 2131363335;
    public static int aprAndJaldelinAprLabel = 2131361982;
    public static int merchantOfferTextWrapper = 2131363188;
    public static int declinationParagraphWrapper = 2131362494;
    public static int offersTitle = 2131363340;
    public static int aprView = 2131361994;
    public static int bodyTextWithBackground = 2131362081;
    public static int landingPageBottomSheet = 2131362967;
    /**
     * The numbered placeholders are shim plus shim1 through shim10, eleven fields in all, declared
     * out of numeric order. shimBottomImageSpace is a further placeholder, separate from
     * bottomImageSpace.
     */
    public static int shim7 = 2131363888;
    public static int itemPrice = 2131362930;
    /**
     * Six fields carry the universalSearch prefix: Separator, PageInclude, Bar, Result, Cancel and
     * Loading. PageInclude shares its wording with the search_page_include layout in LayoutIds.
     */
    public static int universalSearchSeparator = 2131364179;
    public static int offerDetail = 2131363333;
    public static int iconTextSectionItemIcon = 2131362843;
    public static int needsPrequalifiedContainer = 2131363280;
    public static int shim3 = 2131363883;
    public static int shim1 = 2131363878;
    public static int aprAndJaldelinMibeRa = 2131361987;
    /**
     * The three merchant_details_x_off_incentive IDs (view_all, card, title) use snake_case,
     * unlike their neighbours, and match the merchant_details_x_off_incentives layout name.
     */
    public static int merchant_details_x_off_incentive_view_all = 2131363201;
    public static int dealText = 2131362485;
    public static int merchantOffers = 2131363189;
    public static int itemMerchantName = 2131362929;
    public static int composeContainer = 2131362378;
    public static int offerDivider = 2131363334;
    public static int merchInfoText = 2131363156;
    public static int iconTextSectionShimmer = 2131362845;
    public static int merchantDetailsOffersNav = 2131363167;
    public static int merchantOfferShimmer = 2131363183;
    public static int merchant_details_x_off_incentive_card = 2131363199;
    public static int bottomSheetDisclosureV2Separator = 2131362098;
    public static int aprAndJaldelinVerticalGuidelineEnd = 2131361990;
    public static int merchantDetailsOffersPage = 2131363168;
    public static int pageLayout = 2131363403;
    public static int iaShopDynamicSectionsComposePage = 2131362833;
    public static int bottomImageSpace = 2131362086;
    /**
     * aprOnlyContainer, jaldelinOnlyContainer and textOnlyContainer echo the apr_only,
     * apr_jaldelin_only and apr_text_only layouts in LayoutIds. aprContainer, aprView and
     * aprViewContainer are three further distinct IDs.
     */
    public static int aprOnlyContainer = 2131361992;
    public static int iaDynamicSectionsHeader = 2131362826;
    public static int editorialDetailPageRecyclerView = 2131362626;
    public static int merchantDetailsPage = 2131363169;
    public static int editorialDetailsPage = 2131362627;
    public static int merchantLabel = 2131363176;
    public static int editorialDetailPageCloseButton = 2131362603;
    public static int aprContainer = 2131361991;
    public static int merchantLogoShimmer = 2131363179;
    public static int navbar = 2131363267;
    /**
     * goBackButton and refreshButton share wording with the merchant_details_go_back and
     * merchant_details_refresh_button strings in StringIds; errorText and errorLayout are separate
     * IDs again.
     */
    public static int goBackButton = 2131362779;
    public static int bottomSheetDisclosureV2Title = 2131362099;
    public static int divider = 2131362553;
    public static int aprViewContainer = 2131361995;
    public static int shim = 2131363877;
    public static int universalSearchPageInclude = 2131364176;
    public static int merchantDetailsCanadaPage = 2131363165;
    public static int merchantNameTextShimmer = 2131363182;
    public static int aprAndJaldelinPrequalifiedAmount = 2131361988;
    public static int shim5 = 2131363886;
    public static int offerText = 2131363337;
    public static int categoryDetailsPage = 2131362316;
    public static int jaldelinOnlyContainer = 2131363598;
    public static int shim10 = 2131363879;
    public static int bottomSheetDisclosureV2Close = 2131362096;
    public static int aprAndJaldelinOriginalApr = 2131361986;
    public static int merchantDetailsAppBar = 2131363163;
    /**
     * Three parallel header sets exist: editorialDetailPageItemHeader, ItemOneHorizontalHeader and
     * ItemTwoHorizontalHeader. Each set has Icon, Image, ImageContainer, ImageShimmer, Title and
     * TitleShimmer, eighteen fields in all. The first set is spread through the class, while the
     * other two run in order near its end.
     */
    public static int editorialDetailPageItemHeaderImageContainer = 2131362606;
    public static int merchantShimmerWrapper = 2131363195;
    public static int aprAndJaldelinContainer = 2131361984;
    public static int shim2 = 2131363881;
    public static int editorialDetailPageItemHeaderImageShimmer = 2131362607;
    public static int merchantTitle = 2131363196;
    public static int errorText = 2131362657;
    public static int universalSearchBar = 2131364172;
    public static int merchantDetailRecyclerView = 2131363161;
    public static int refreshButton = 2131363659;
    public static int offerTitle = 2131363338;
    public static int universalSearchResult = 2131364178;
    public static int aprAndJaldelinAprPrequalifiedLabel = 2131361983;
    public static int browserInfoButton = 2131362147;
    public static int universalSearchCancel = 2131364174;
    public static int shim8 = 2131363889;
    public static int itemLogoHeroViewAllToolBar = 2131362928;
    public static int merchantDetailsToolbar = 2131363171;
    public static int navBarTitle = 2131363259;
    public static int shim9 = 2131363890;
    public static int merchantOfferText2 = 2131363185;
    public static int merchantDetailViewAll = 2131363162;
    public static int merchantLogo = 2131363177;
    public static int subtitle = 2131363981;
    public static int styledBodyTextShimmer = 2131363972;
    public static int merchant_details_x_off_incentive_title = 2131363200;
    public static int offerMessage = 2131363336;
    public static int valviRoPage = 2131363158;
    public static int closeButton = 2131362356;
    public static int errorLayout = 2131362653;
    public static int aprAndJaldelinNewApr = 2131361985;
    public static int merchantOfferTextShimmer2 = 2131363187;
    public static int merchantDetailsBottomSheet = 2131363164;
    public static int specialOfferLabel2 = 2131363924;
    public static int contentWrapper = 2131362441;
    public static int imageCard = 2131362856;
    public static int itemTopSection = 2131362932;
    public static int itemTitle = 2131362931;
    public static int merchantOfferTextShimmer = 2131363186;
    /**
     * Nine personalizationQuiz IDs cover the quiz page, its title, subtitle, main button, recycler
     * view and scroll view, a search page, and two loading views. The two loading views,
     * LoadingSpinner and SubmitLoading, are distinct IDs.
     */
    public static int personalizationQuizPageMainButton = 2131363460;
    public static int originalAprAmount = 2131363390;
    public static int topSection = 2131364119;
    public static int shim6 = 2131363887;
    public static int declinationTitle = 2131362496;
    public static int universalSearchLoading = 2131364175;
    public static int newAprAmount = 2131363305;
    public static int logoImage = 2131363098;
    public static int personalizationQuizScrollView = 2131363464;
    public static int personalizationQuizSubmitLoading = 2131363466;
    public static int shim4 = 2131363885;
    public static int textOnlyContainer = 2131364060;
    public static int merchantDetailsOffers = 2131363166;
    public static int editorialDetailPageItemHeaderTitleShimmer = 2131362609;
    public static int personalizationQuizLoadingSpinner = 2131363458;
    public static int shimBottomImageSpace = 2131363891;
    public static int editorialDetailPageItemHeaderImage = 2131362605;
    public static int prequalifiedAmount2 = 2131363603;
    public static int jaldelinOnlyInfoCircle = 2131363599;
    public static int personalizationQuizSearchPage = 2131363465;
    public static int editorialDetailPageItemHeaderIcon = 2131362604;
    public static int infoCircle2 = 2131362879;
    public static int personalizationQuizPage = 2131363459;
    public static int personalizationQuizPageSubtitle = 2131363462;
    public static int personalizationQuizPageTitle = 2131363463;
    /**
     * From backButton to the end, the fields run in alphabetical order, unlike those above, so a
     * name in this tail can be found by its sort position.
     */
    public static int backButton = 2131362034;
    public static int bottomSheetDisclosureV2Button = 2131362095;
    public static int buttonLayout = 2131362235;
    public static int cellIcon = 2131362317;
    public static int editorialDetailPageItemHeaderTitle = 2131362608;
    public static int editorialDetailPageItemOneHorizontalHeaderIcon = 2131362610;
    public static int editorialDetailPageItemOneHorizontalHeaderImage = 2131362611;
    public static int editorialDetailPageItemOneHorizontalHeaderImageContainer = 2131362612;
    public static int editorialDetailPageItemOneHorizontalHeaderImageShimmer = 2131362613;
    public static int editorialDetailPageItemOneHorizontalHeaderTitle = 2131362614;
    public static int editorialDetailPageItemOneHorizontalHeaderTitleShimmer = 2131362615;
    public static int editorialDetailPageItemTwoHorizontalHeaderIcon = 2131362616;
    public static int editorialDetailPageItemTwoHorizontalHeaderImage = 2131362617;
    public static int editorialDetailPageItemTwoHorizontalHeaderImageContainer = 2131362618;
    public static int editorialDetailPageItemTwoHorizontalHeaderImageShimmer = 2131362619;
    public static int editorialDetailPageItemTwoHorizontalHeaderTitle = 2131362620;
    public static int editorialDetailPageItemTwoHorizontalHeaderTitleShimmer = 2131362621;
    public static int editorialDetailPageMerchantDescription = 2131362622;
    public static int editorialDetailPageMerchantDescriptionShimmer = 2131362623;
    public static int editorialDetailPageMerchantName = 2131362624;
    public static int editorialDetailPageMerchantNameShimmer = 2131362625;
    public static int heroImage = 2131362809;
    public static int iconTextSectionItemDescription = 2131362842;
    public static int iconTextSectionItemTitle = 2131362844;
    public static int itemALAText = 2131362923;
    public static int itemLogoHeroViewAllAppBar = 2131362925;
    public static int itemLogoHeroViewAllCollapsingToolBar = 2131362926;
    public static int itemLogoHeroViewAllPage = 2131362927;
    public static int itemsRecyclerView = 2131362942;
    public static int merchantLogoWrapper = 2131363180;
    public static int merchantOfferText = 2131363184;
    public static int merchantSecondaryOfferText2 = 2131363194;
    public static int message = 2131363204;
    public static int offerAdditionalInfo = 2131363331;
    public static int personalizationQuizPageRecyclerView = 2131363461;
    public static int prequalifiedLabel2 = 2131363605;
    public static int title = 2131364098;
    public static int truncatedIconDetailShimmer = 2131364147;
}
