/*
 * Holds 171 static, non-final int fields with fixed values, read by name from other code. Down the
 * listing the names run in character-code order and each value is larger than the one above, from
 * 2131361919 to 2131364239. Many neighbours take consecutive values; a gap is a value that no
 * field here holds. Being non-final, the fields are not compile-time constants.
 */
package melbevan;

public final class ViewIds {
    /**
     * The sixteen additionalInfo fields hold the consecutive values 2131361919 to 2131361934, and
     * the four address fields below continue without a gap to 2131361938.
     */
    public static int additionalInfoAddress1 = 2131361919;
    /**
     * Wherever a field X has a partner named XLayout or XWrap, the partner's value is X's plus
     * one, e.g. 2131361919 here is followed by 2131361920, and confirmPiiDob 2131362402 by
     * confirmPiiDobWrap 2131362403.
     */
    public static int additionalInfoAddress1Layout = 2131361920;
    public static int additionalInfoAddress2 = 2131361921;
    public static int additionalInfoAddress2Layout = 2131361922;
    public static int additionalInfoAuthorize = 2131361923;
    public static int additionalInfoCity = 2131361924;
    public static int additionalInfoCityLayout = 2131361925;
    public static int additionalInfoFullSsn = 2131361926;
    public static int additionalInfoFullSsnLayout = 2131361927;
    public static int additionalInfoNav = 2131361928;
    public static int additionalInfoPage = 2131361929;
    public static int additionalInfoState = 2131361930;
    public static int additionalInfoStateLayout = 2131361931;
    public static int additionalInfoSubmit = 2131361932;
    public static int additionalInfoZip = 2131361933;
    public static int additionalInfoZipLayout = 2131361934;
    public static int addressConfirmButton = 2131361935;
    public static int addressRadioGroup = 2131361936;
    public static int addressSuggestions = 2131361937;
    public static int addressTextView = 2131361938;
    /**
     * Values jump from here: this one is seven past addressTextView (2131361938 to 2131361945),
     * and the next is four further on.
     */
    public static int affirmEnvelopePage = 2131361945;
    public static int agreementDisclosure = 2131361949;
    /**
     * This name and the next also appear in LayoutIds with other values, so the same name read
     * from the two classes gives different numbers.
     */
    public static int auth_email_verify_page = 2131362003;
    public static int auth_update_email_page = 2131362004;
    /**
     * In character-code order upper-case letters sort before the underscore and the underscore
     * before lower-case letters, so the three blockScore fields precede blockscorePage, which
     * precedes blockscore_help_text.
     */
    public static int blockScoreNav = 2131362062;
    public static int blockScoreSubmit = 2131362063;
    public static int blockScoreView = 2131362064;
    public static int blockscorePage = 2131362075;
    public static int blockscore_help_text = 2131362076;
    public static int bodyText = 2131362079;
    public static int buttonPlaceHolder = 2131362237;
    /**
     * The four ca fields take the consecutive values 2131362251 to 2131362254.
     */
    public static int caAgreement = 2131362251;
    public static int caAgreementCheckBox = 2131362252;
    public static int caDisclosure = 2131362253;
    public static int caMarketingDisclosure = 2131362254;
    /**
     * The five confirmAddress fields run from 2131362388 to 2131362392;
     * confirmPhoneNumberPageButton follows at 2131362400.
     */
    public static int confirmAddressMultipleOption = 2131362388;
    public static int confirmAddressNav = 2131362389;
    public static int confirmAddressPage = 2131362390;
    public static int confirmAddressSubmit = 2131362391;
    public static int confirmAddressSuffixSpinner = 2131362392;
    public static int confirmPhoneNumberPageButton = 2131362400;
    /**
     * The 21 confirmPii fields hold every value from 2131362401 to 2131362421, with no gaps.
     */
    public static int confirmPiiBody = 2131362401;
    public static int confirmPiiDob = 2131362402;
    public static int confirmPiiDobWrap = 2131362403;
    public static int confirmPiiFirstName = 2131362404;
    public static int confirmPiiFirstNameWrap = 2131362405;
    public static int confirmPiiFullSsn = 2131362406;
    public static int confirmPiiFullSsnWrap = 2131362407;
    public static int confirmPiiLastName = 2131362408;
    public static int confirmPiiLastNameWrap = 2131362409;
    public static int confirmPiiNameWrap = 2131362410;
    public static int confirmPiiNav = 2131362411;
    public static int confirmPiiPage = 2131362412;
    public static int confirmPiiPrevFirstName = 2131362413;
    public static int confirmPiiPrevLastName = 2131362414;
    public static int confirmPiiPrevNameWrap = 2131362415;
    public static int confirmPiiPrevSuffix = 2131362416;
    public static int confirmPiiPrevSuffixSpinner = 2131362417;
    public static int confirmPiiPrivacyAndSecurityDisclaimer = 2131362418;
    public static int confirmPiiSubmit = 2131362419;
    public static int confirmPiiSuffix = 2131362420;
    public static int confirmPiiSuffixWrap = 2131362421;
    public static int container = 2131362433;
    public static int country = 2131362457;
    public static int countryBorder = 2131362458;
    public static int countrySpinner = 2131362462;
    public static int countrySpinnerGroup = 2131362463;
    public static int createUserContent = 2131362467;
    public static int createUserPage = 2131362468;
    public static int currentAddressSubHeader = 2131362474;
    /**
     * The dialog fields lie between 2131362527 and 2131362539 with gaps, e.g. 2131362530 and
     * 2131362533 belong to no field here; dialog_root comes last because the underscore sorts
     * after upper-case letters.
     */
    public static int dialogCloseIcon = 2131362527;
    public static int dialogDescription = 2131362528;
    public static int dialogImage = 2131362529;
    public static int dialogMessageText = 2131362531;
    public static int dialogMessageView = 2131362532;
    public static int dialogResendButton = 2131362534;
    public static int dialogTitle = 2131362535;
    public static int dialogUpdatePhoneButton = 2131362537;
    public static int dialog_root = 2131362539;
    public static int dobEditText = 2131362554;
    public static int dobEditTextWrap = 2131362555;
    /**
     * The six editEmail fields span 2131362589 to 2131362595, skipping only 2131362591.
     */
    public static int editEmailBody = 2131362589;
    public static int editEmailConfirmButton = 2131362590;
    public static int editEmailPage = 2131362592;
    public static int editEmailPageInclude = 2131362593;
    public static int editEmailText = 2131362594;
    public static int editEmailTextLayout = 2131362595;
    public static int emailEditText = 2131362631;
    public static int emailEditTextWrap = 2131362632;
    public static int emailPinInstructions = 2131362633;
    public static int envelopeView = 2131362647;
    public static int firstNameEditText = 2131362732;
    public static int firstNameEditTextWrap = 2131362733;
    /**
     * An underscore sorts before a lower-case letter, so identity_unfreeze_cr_page (2131362850)
     * comes just before identitypfEnvelopePage (2131362851).
     */
    public static int identity_unfreeze_cr_page = 2131362850;
    public static int identitypfEnvelopePage = 2131362851;
    public static int imageLocale = 2131362857;
    public static int keyboard = 2131362948;
    public static int language = 2131362968;
    public static int languageBorder = 2131362969;
    public static int languageSpinner = 2131362972;
    public static int languageSpinnerGroup = 2131362973;
    public static int lastNameEditText = 2131362976;
    public static int lastNameEditTextWrap = 2131362977;
    public static int loadingSpinner = 2131363038;
    public static int marketingCheckBox = 2131363112;
    public static int mfaBlockscorePage = 2131363210;
    public static int mfaEmailPinResend = 2131363211;
    public static int mobileNumberHeader = 2131363214;
    public static int nameLocale = 2131363258;
    public static int navbarView = 2131363270;
    /**
     * The sixteen newAddress fields hold the consecutive values 2131363289 to 2131363304, the same
     * count as the additionalInfo block above.
     */
    public static int newAddressAddress1 = 2131363289;
    public static int newAddressAddress1Layout = 2131363290;
    public static int newAddressAddress2 = 2131363291;
    public static int newAddressAddress2Layout = 2131363292;
    public static int newAddressButton = 2131363293;
    public static int newAddressCity = 2131363294;
    public static int newAddressCityLayout = 2131363295;
    public static int newAddressHelpTxt = 2131363296;
    public static int newAddressNav = 2131363297;
    public static int newAddressPage = 2131363298;
    public static int newAddressState = 2131363299;
    public static int newAddressStateLayout = 2131363300;
    public static int newAddressSubTxt = 2131363301;
    public static int newAddressSubmit = 2131363302;
    public static int newAddressZip = 2131363303;
    public static int newAddressZipLayout = 2131363304;
    public static int numericKeyboard = 2131363329;
    public static int pageTitle = 2131363404;
    public static int passcodePageInclude = 2131363419;
    /**
     * passkeyDividerTextWrapper is passkeyDividerText plus one, 2131363422 to 2131363423, like the
     * Wrap and Layout pairs.
     */
    public static int passkeyDividerText = 2131363422;
    public static int passkeyDividerTextWrapper = 2131363423;
    public static int passkeySigninButton = 2131363424;
    public static int phoneInput = 2131363467;
    public static int phoneInputScroll = 2131363468;
    public static int phoneNumberChanged = 2131363469;
    public static int piiWarning = 2131363471;
    /**
     * provideSmsInfo sorts before provide_phone_page because S is upper-case; their values are
     * 2131363637 and 2131363639.
     */
    public static int providePhoneTerms = 2131363636;
    public static int provideSmsInfo = 2131363637;
    public static int provide_phone_page = 2131363639;
    public static int scrollContent = 2131363755;
    public static int singleOptionView = 2131363904;
    /**
     * The six ssn fields take the consecutive values 2131363940 to 2131363945.
     */
    public static int ssnBody = 2131363940;
    public static int ssnErrorMessage = 2131363941;
    public static int ssnInputField = 2131363942;
    public static int ssnInvalidInput = 2131363943;
    public static int ssnLast4EditText = 2131363944;
    public static int ssnLast4EditTextWrap = 2131363945;
    public static int statesDropdown = 2131363954;
    public static int subHeader = 2131363973;
    public static int submitNewUserButton = 2131363978;
    public static int submitSsnButton = 2131363979;
    public static int suffixEditText = 2131363984;
    public static int suffixEditTextWrap = 2131363985;
    public static int suffixSpinner = 2131363986;
    /**
     * The ten verifyEmail fields fill 2131364217 to 2131364226 without a gap.
     */
    public static int verifyEmailEdit = 2131364217;
    public static int verifyEmailNav = 2131364218;
    public static int verifyEmailPage = 2131364219;
    public static int verifyEmailPin = 2131364220;
    public static int verifyEmailProgress = 2131364221;
    public static int verifyEmailResendNotification = 2131364222;
    public static int verifyEmailTitle = 2131364223;
    public static int verifyEmailTroubleText = 2131364224;
    public static int verifyEmailTroubleWrapper = 2131364225;
    public static int verifyEmailVerificationText = 2131364226;
    public static int verifyPhoneHelpText = 2131364229;
    public static int verifyPhonePin = 2131364230;
    public static int verifyPhoneResendPin = 2131364231;
    /**
     * verify_passcode_page and verify_phone_page come after the verifySsn fields because the
     * underscore sorts after upper-case letters; the last value, 2131364239, is the largest in the
     * class.
     */
    public static int verifySsnNav = 2131364235;
    public static int verifySsnPage = 2131364236;
    public static int verify_passcode_page = 2131364237;
    public static int verify_phone_page = 2131364239;
}
