/*
 * Holds integer view-id values as public static fields that code reads by name wherever a view id
 * is needed. The fields are not final, so Java does not inline them at compile time: every read
 * fetches the current value, and an assignment anywhere changes it for all later readers. Names
 * are sorted in character order and the values rise in the same order, with gaps, from 2131361857
 * to 2131364260. That range overlaps none of the values in the layout, string or title classes
 * here.
 */
package app.resources7;

/**
 * Has only static fields and the default constructor, so an instance carries no state.
 */
public final class IdResources {
    public static int accountDetailsView = 2131361857;
    public static int accountDetailsViewInclude = 2131361858;
    public static int accountNumber = 2131361859;
    /**
     * accountNumberInput is 2131361860 but accountNumberTitle is 2131361862, skipping 2131361861,
     * so a neighbouring id cannot be found by adding one.
     */
    public static int accountNumberInput = 2131361860;
    public static int accountNumberTitle = 2131361862;
    /**
     * Another single skip: 2131361863 lies between accountNumberTitle and this field.
     */
    public static int achConfirmationNav = 2131361864;
    public static int achConfirmationPage = 2131361865;
    public static int achDetailsView = 2131361866;
    /**
     * The jump from achDetailsView at 2131361866 to 2131361945 is 79, which shows that gaps can be
     * large as well as single.
     */
    public static int affirmEnvelopePage = 2131361945;
    public static int autopayDisclosure = 2131362016;
    public static int autopayInfo = 2131362017;
    public static int autopayLoanList = 2131362018;
    public static int autopayLoanListContainer = 2131362019;
    public static int autopaySettingsCell = 2131362021;
    public static int billingAddressRow = 2131362059;
    public static int billingAddressSeparator = 2131362060;
    public static int cancelButton = 2131362266;
    /**
     * The run from here to cardSecurityCode covers 2131362272 to 2131362285 almost consecutively,
     * but 2131362280 and 2131362281 are skipped just before cardInfoDetails.
     */
    public static int cardConfirmationMessage = 2131362272;
    public static int cardConfirmationNav = 2131362273;
    public static int cardConfirmationPage = 2131362274;
    public static int cardDetailsLoadingLayout = 2131362275;
    public static int cardDetailsNav = 2131362276;
    public static int cardDetailsView = 2131362277;
    public static int cardExpDate = 2131362278;
    public static int cardExpDateTitle = 2131362279;
    public static int cardInfoDetails = 2131362282;
    public static int cardManagementCell = 2131362283;
    public static int cardNumber = 2131362284;
    public static int cardSecurityCode = 2131362285;
    /**
     * cardZip jumps to 2131362300, 15 above cardSecurityCode at 2131362285.
     */
    public static int cardZip = 2131362300;
    public static int cardZipTitle = 2131362301;
    public static int changePasscode = 2131362330;
    public static int confirmBankAccountButton = 2131362393;
    public static int confirmCardButton = 2131362394;
    public static int confirmInstrumentBanner = 2131362398;
    public static int confirmInstrumentMessage = 2131362399;
    public static int confirmationMessage = 2131362428;
    public static int copyrightWithVersion = 2131362452;
    public static int divider = 2131362553;
    public static int editEmailBody = 2131362589;
    public static int editEmailConfirmButton = 2131362590;
    public static int editEmailInclude = 2131362591;
    public static int editEmailText = 2131362594;
    public static int editEmailTextLayout = 2131362595;
    public static int editPasscodeText = 2131362596;
    public static int emailRow = 2131362634;
    public static int enableButton = 2131362638;
    public static int envelopeView = 2131362647;
    /**
     * fullLoanList at 2131362768 and futurePayLoanList at 2131362770 skip 2131362769, while
     * futurePayLoanListContainer follows directly at 2131362771.
     */
    public static int fullLoanList = 2131362768;
    public static int futurePayLoanList = 2131362770;
    public static int futurePayLoanListContainer = 2131362771;
    public static int instrumentRemovalMessage = 2131362898;
    public static int languageRow = 2131362970;
    public static int languageSeparator = 2131362971;
    public static int legalCell = 2131362988;
    public static int linkedAccountsCell = 2131362998;
    public static int linkedAccountsPage = 2131362999;
    public static int mailingAddressRow = 2131363104;
    public static int mailingAddressSeparator = 2131363105;
    public static int merchantName = 2131363181;
    public static int moreOptionsRow = 2131363229;
    public static int moreOptionsSeparator = 2131363230;
    public static int navbarView = 2131363270;
    public static int notificationRow = 2131363321;
    public static int notificationsSeparator = 2131363325;
    public static int otherSettingsCell = 2131363391;
    public static int otherSettingsLanguagePicker = 2131363392;
    public static int paymentDate = 2131363433;
    public static int personalInfoBanner = 2131363453;
    public static int personalInformationCell = 2131363454;
    public static int personalInformationNav = 2131363455;
    public static int personalInformationScrollView = 2131363456;
    public static int personalInformationSwipe = 2131363457;
    public static int phoneRow = 2131363470;
    public static int planAdjustmentsRow = 2131363543;
    public static int profileNavBar = 2131363619;
    /**
     * Snake-case name among camel-case neighbours, so references must use this exact spelling. It
     * still sorts after profileNavBar because an underscore follows capital letters in character
     * order.
     */
    public static int profile_header = 2131363620;
    public static int rateAffirmCell = 2131363647;
    public static int removeBankAccountButton = 2131363670;
    public static int removeCardButton = 2131363671;
    /**
     * Also snake case; it sorts after removeCardButton because an underscore follows C.
     */
    public static int remove_instrument_dialog_option = 2131363672;
    public static int replaceCardButton = 2131363674;
    public static int replaceInstrumentMessage = 2131363675;
    public static int reportedIncomeRow = 2131363677;
    public static int reportedIncomeSeparator = 2131363678;
    public static int routingNumber = 2131363721;
    public static int routingNumberTitle = 2131363723;
    public static int savingsManagementCell = 2131363740;
    public static int securityCenterCell = 2131363789;
    public static int securityCenterPage = 2131363790;
    /**
     * Snake case as well; its value of 2131363820 keeps the rising order after securityCenterPage
     * at 2131363790.
     */
    public static int select_payment_instrument_view = 2131363820;
    /**
     * Code must use this exact spelling; it sorts before settingsArrowLanguage because g precedes
     * n.
     */
    public static int settigsEditPhoneNumber = 2131363838;
    public static int settingsArrowLanguage = 2131363839;
    public static int settingsArrowMoreOptions = 2131363840;
    public static int settingsArrowNotifications = 2131363841;
    public static int settingsArrowReportIncome = 2131363842;
    public static int settingsBillingAddress = 2131363843;
    public static int settingsBiometricAuth = 2131363844;
    public static int settingsBiometricSeparator = 2131363845;
    public static int settingsBiometricSwitch = 2131363846;
    public static int settingsBuildVersion = 2131363847;
    /**
     * The settings block runs from 2131363839 to 2131363873, and the only skipped value,
     * 2131363848, falls just before this field.
     */
    public static int settingsDoNotSellMyInfo = 2131363849;
    public static int settingsEditBillingAddress = 2131363850;
    public static int settingsEditEmail = 2131363851;
    public static int settingsEditMailingAddress = 2131363852;
    public static int settingsEditUsername = 2131363853;
    public static int settingsEmail = 2131363854;
    public static int settingsHelpCenter = 2131363855;
    public static int settingsLegalNav = 2131363856;
    public static int settingsMailingAddress = 2131363857;
    public static int settingsMoreInformationNav = 2131363858;
    public static int settingsMoreOptions = 2131363859;
    public static int settingsNotifications = 2131363860;
    public static int settingsOpenSource = 2131363861;
    public static int settingsPersonalInformationPage = 2131363862;
    public static int settingsPersonalizedSwitch = 2131363863;
    public static int settingsPhoneNumber = 2131363864;
    public static int settingsPlanAdjustments = 2131363865;
    public static int settingsPrivacyPolicy = 2131363866;
    public static int settingsRateApp = 2131363867;
    public static int settingsReportIncome = 2131363868;
    public static int settingsSignOutView = 2131363869;
    public static int settingsTerms = 2131363870;
    public static int settingsTermsLink = 2131363871;
    public static int settingsUsername = 2131363872;
    public static int settingsView = 2131363873;
    public static int signInOptionsCell = 2131363900;
    public static int signInOptionsPage = 2131363901;
    public static int supportCell = 2131363987;
    /**
     * title jumps from supportCell at 2131363987 to 2131364098, a gap of 111.
     */
    public static int title = 2131364098;
    public static int usernameRow = 2131364195;
    public static int viewLoanRedirect = 2131364260;
}
