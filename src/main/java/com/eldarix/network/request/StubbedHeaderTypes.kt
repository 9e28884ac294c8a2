/*
 * Declares top-level compile-time string constants and holds no state or logic: one name at the
 * top, a long run of values mostly made of capitalised words joined by hyphens, a few outliers in
 * other shapes, and two relative endpoint paths. Callers refer to each constant by name, while the
 * string value is what any comparison or request actually sees, and in several entries the two do
 * not match word for word. Because each is a const val, the compiler inlines its value into every
 * use and allows it in annotation arguments. Changing a string therefore means recompiling every
 * caller that reads it.
 */
package com.eldarix.network.request

/**
 * Shaped like a header name with an x- prefix in lower case, unlike the verb-noun values after it.
 * Any exact-text comparison sees the mixed casing as written.
 */
const val STUBBED_TYPE_HEADER = "x-Method-Type"

const val GET_PAID_SUGGESTIONS = "Get-Paid-Suggestions"

const val GET_SEARCH_SUGGESTIONS = "Get-Search-Suggestions"

const val POST_PRECHECKOUT = "Post-Precheckout"

const val GET_POPULAR_ITEM = "Get-Popular-Item"

const val GET_ITEM_EDITORIAL = "Get-Item-Editorial"

const val GET_ITEM_PROMO_DATA = "Get-Item-Promo-Data"

const val GET_MERCHANT_DETAILS_V2 = "Get-Merchant-Details-V2"

const val GET_MERCHANT_FROM_URL = "Get-Merchant-From-Url"

const val GET_HOME_FEATURED_ITEMS = "Get-Home-Featured-Items"

const val GET_HOME_FEATURED_MERCHANTS = "Get-Home-Featured-Merchants"

const val GET_SHOP_V3_MERCHANTS = "Get-Shop-V3-Merchants"

const val GET_SHOP_V3_SECTIONS = "Get-Shop-V3-Sections"

const val GET_SHOP_V3_CREDIT_CLARITY = "Get-Shop-V3-Credit-Clarity"

const val GET_MERCHANT_CATEGORIES_DYNAMIC_URL = "Get-Merchant-Categories-Dynamic-Url"

const val GET_ITEMS_LOGO_HERO_VIEW_ALL = "Get-Items-Logo-Hero-View-All"

const val GET_MERCHANT_BROWSER_CONTENT_V2 = "Get-Merchant-Browser-Content-V2"

const val GET_MERCHANT_CATEGORIES_V2 = "Get-Merchant-Categories-V2"

const val GET_MERCHANT_BROWSER_OPTIONS = "Get-Merchant-Browser-Options"

const val GET_NEXT_MERCHANT_BROWSER_CONTENT = "Get-Next-Merchant-Browser-Content"

const val GET_ANYWHERE_UNIVERSAL_SEARCH_V2 = "Get-Anywhere-Universal-Search-V2"

const val GET_REWARDS_EDUCATION = "Get-Rewards-Education"

const val GET_AWARDS_IN_IAB = "Get-Awards-In-IAB"

const val GET_AWARDS_SHOPPING = "Get-Awards-Shopping"

const val SELECT_AWARD = "Select-Award"

const val REFUND_UNUSED_FUNDS = "Refund-Unused-Funds"

const val DESELECT_AWARD = "Deselect-Award"

const val GET_PERSONALIZATION_QUIZ_V2 = "Get-Personalization-Quiz-V2"

const val GET_PERSONALIZATION_QUIZ_DYNAMIC_URL = "Get-Personalization-Quiz-Dynamic-Url"

const val GET_PERSONALIZATION_QUIZ_SEARCH_RESULTS = "Get-Personalization-Quiz-Search-Results"

const val POST_PERSONALIZATION_QUIZ_ANSWERS = "Post=Personalization-Quiz-Answers"

const val GET_REFERRAL_BANNER = "Get-Referral-Banner"

const val GET_REWARDS_HUB = "Get-Rewards-Hub"

const val GET_REWARDS_HUB_EARN = "Get-Rewards-Hub-Earn"

const val GET_REWARDS_HUB_DETAIL = "Get-Rewards-Hub-Detail"

const val GET_REWARDS_HUB_REDEEM = "Get-Rewards-Hub-Redeem"

const val GET_REWARDS_WELCOME_BONUS_POP_UP = "Get-Rewards-Welcome-Bonus-PopUp"

/**
 * The value begins with Track-event with a lower-case e, while TRACK_EVENT_HEADER holds
 * Track-Event. An exact or case-sensitive prefix test on one therefore does not match the other.
 */
const val TRACK_EVENT_WELCOME_BONUS = "Track-event-Welcome-Bonus"

const val GET_REWARDS_IS_XP_ENABLED = "Get-Rewards-Is-XP-Enabled"

/**
 * The value ends in -Page, a word the constant name leaves out, so searching by name and searching
 * by value give different text.
 */
const val GET_MODULE_DETAILS = "Get-Module-Details-Page"

const val GET_REPAY_LOANS = "Get-Repay-Loans"

const val GET_X_OFF_LOAN_BANNER = "Get-X-Off-Loan-Banner"

const val GET_X_OFF_LOAN_DETAILS = "Get-X-Off-Loan_Details"

const val PUT_X_OFF_PROMO_STATE = "Put-X-Off-Promo-State"

const val GET_CARDS_V4_HEADER = "Get-Cards-V4"

const val CREATE_VCN_HEADER = "Create-Vcn"

/**
 * The value drops the Get- prefix that the constant name carries.
 */
const val GET_VCN_PUSH_TOKENIZE_HEADER = "Vcn-Push-Tokenize"

const val CANCEL_CARD_HEADER = "Cancel-Card"

const val GET_GUEST_SHOP_PAGE_FEED = "get_guest_shop_page_feed"

const val GET_GUEST_SHOP_MODULE = "get_guest_shop_module"

const val GET_DETAIL_CARD_DATA_V3 = "Get-Detail-Card-Data-V3"

const val GET_TRUNCATED_ICON_DETAIL_DATA = "Get-Truncated-Icon-Detail-Data"

const val GET_ONBOARDING_FLOW = "Get-Onboarding-Flow"

const val GET_ONBOARDING_VIEW = "Get-Onboarding-View"

const val POST_ONBOARDING_STATUS = "Post-Onboarding-Status"

const val AXP_EXPERIMENTS_FETCH = "AXP-Experiments-Fetch"

/**
 * Written in camel case with no hyphens, as are the two FuturePay values below. Matching on these
 * strings depends on that exact spelling.
 */
const val SHORTLINK_DETAILS = "ShortlinkDetails"

const val GET_V2_INST_AUTH_FORM_HEADER = "Get-V2-Inst-Auth-Form"

const val SUBMIT_V2_INST_HEADER = "Submit-V2-Inst"

const val GET_V2_INST_LOGIN_STATUS_HEADER = "Get-V2-Inst-Login-Status"

const val GET_PROACTIVE_MERCHANT_JALDELIN = "Get-Proactive-Merchant-Jaldelin"

const val TRACK_EVENT_HEADER = "Track-Event"

/**
 * Name and value put the words in opposite order: the string reads Record-Referral.
 */
const val POST_REFERRAL_RECORD = "Record-Referral"

const val GET_BODY_TEXT_DATA = "Get-Body-Text-Data"

const val GET_BODY_TEXT_WITH_BACKGROUND_DATA = "Get-Body-Text-With-Background-Data"

const val GET_TELNOLIX_HEADER = "Get-Telnolix"

const val GET_SESSION_HEADER = "Get-Session"

/**
 * The value itself contains the word Header, unlike every other constant here whose name ends in
 * _HEADER, where that suffix stays in the name only.
 */
const val LOGOUT_HEADER = "Logout-Header"

const val SKIP_EMAIL_VERIFICATION_HEADER = "Skip-Email-Verification"

const val RESEND_EMAIL_HEADER = "Resend-Email"

const val RESEND_SMS_LINK = "Resend-Sms-Link"

const val INITIATE_EMAIL_VERIFICATION_HEADER = "Initiate-Email-Verification"

/**
 * The value leaves out the Status that the constant name adds.
 */
const val GET_EMAIL_VERIFICATION_STATUS_HEADER = "Get-Email-Verification"

const val GET_LOGIN_URL_HEADER = "Get-Login-Url"

const val LOGIN_HEADER = "Login"

const val LOGIN_MFA_HEADER = "Login_MFA"

const val SETTINGS_EDIT_USER_EMAIL_HEADER = "Settings-Edit-User-Email"

const val CREATE_USER_HEADER = "Create-User"

const val UPDATE_USER_EMAIL_HEADER = "Update-User-Email"

const val GET_PROVIDERS_HEADER = "Get-Providers"

const val GET_CONNECTED_ACCOUNTS_HEADER = "Get-Connected-Accounts"

const val CANCEL_MCI = "Cancel-Mci"

const val GET_MCI_INFO = "Get-Mci-Info"

const val GET_MCI_RETURN_INFO = "Get-Mci-Return-Info"

/**
 * The value is Mci-Faqs, without the Get- prefix the name has.
 */
const val GET_MCI_FAQS = "Mci-Faqs"

const val CASH_BACK_TERMS_AND_CONDITIONS = "Cash-Back-Terms-And-Conditions"

const val UPDATE_USER_PERSONALIZED_HEADER = "Update-Personalized-Services"

const val FUTURE_PAY_ELIGIBILITY = "FuturePayEligibility"

const val FUTURE_PAY_CREATE = "FuturePayCreate"

const val UPDATE_AUTOPAY_INSTRUMENT = "Update-Autopay-Instrument"

const val ADD_ACH_HEADER = "Add-Ach"

const val ADD_INCOMES_HEADER = "Add-Incomes"

const val GET_QUESTIONS_HEADER = "Get-Questions"

const val SUBMIT_QUESTIONS_HEADER = "Submit-Questions"

const val CONFIRM_ADDRESS = "Confirm-Address"

const val SUBMIT_PREV_ADDRESS_HEADER = "Submit-Prev-Address"

const val ADD_CREDIT_CARD_HEADER = "Add-Credit-Card"

const val GET_STORES_HEADER = "Get-Stores"

const val DISCONNECT_INSTITUTION_HEADER = "Disconnect-Institution"

const val ENABLE_AUTOPAY_HEADER = "Enable-Autopay"

const val GET_INSTRUMENTS_HEADER = "Get-Instruments"

const val GET_INSTRUMENT_AUTOPAY_INFO = "Get-Instrument-Autopay-Info"

const val ENABLE_FLEXIBLE_AUTOPAY_HEADER = "Enable-Flexible-Autopay"

const val DISABLE_AUTOPAY_HEADER = "Disable-Autopay"

const val DISABLE_FLEXIBLE_AUTOPAY_HEADER = "Disable-Flexible-Autopay"

const val REMOVE_INSTRUMENT_HEADER = "Remove-Instrument"

const val UPDATE_USER_INFO_HEADER = "Update-User-Info"

const val GET_LOAN_VERIFICATION_HEADER = "Get-Loan-Verification"

const val GET_LOAN_HEADER = "Get-Loan"

const val GET_MAGIC_AUTH_URL_HEADER = "Get-Magic-Auth-Url"

const val GET_USER_INFORMATION_HEADER = "Get-User-Information"

const val GET_BANKS_HEADER = "Get-Banks"

/**
 * The name says connection details but the value says Provider-Details. This is a different string
 * from GET_PROVIDERS_HEADER, whose value is Get-Providers.
 */
const val GET_CONNECTION_DETAILS_HEADER = "Get-Provider-Details"

const val AUTHORIZE_USER_HEADER = "Authorize-User"

const val CONFIRM_CHECKOUT_HEADER = "Confirm-Checkout"

const val SUBMIT_HELP_FORM_HEADER = "Submit-Help-Form"

const val GET_LOANS_HEADER = "Get-Loans"

const val GET_NEXT_LOANS_HEADER = "Get-Next-Loans"

/**
 * Get-Cards here, Get-Card below and Get-Cards-V4 above are three separate values, differing only
 * by a trailing s or suffix.
 */
const val GET_CARDS_HEADER = "Get-Cards"

const val GET_CARD_HEADER = "Get-Card"

const val GET_MERCHANTS_HEADER = "Get-Merchants"

/**
 * Kept apart from CREATE_USER_HEADER only by the trailing 2 in its value, so the two never compare
 * equal as strings.
 */
const val CREATE_USER_HEADER2 = "Create-User2"

const val CONFIRM_PII_HEADER = "Confirm-Pii"

const val GET_USER_GUARANTEE_HEADER = "Get-User-Guarantee"

const val CREATE_PAYMENT_HEADER = "Create-Payment"

const val CONFIRM_INSTRUMENT_HEADER = "Confirm-Instrument"

/**
 * Distinct from GET_PERSONALIZATION_QUIZ_V2 higher up, whose value adds -V2.
 */
const val GET_PERSONALIZATION_QUIZ = "Get-Personalization-Quiz"

const val GET_DISCLOSURE_URL_HEADER = "Get-Disclosure-Url"

const val CONFIRM_DISCLOSURE_HEADER = "Confirm-Disclosure"

const val SSN_UNLOCK_HEADER = "Ssn-Unlock"

/**
 * Shaped like a complete header name rather than a verb-noun value, as is STALE_CACHE_HEADER
 * below.
 */
const val CHAMELEON_HEADER = "Affirm-Chameleon-Profile-ID"

const val GET_DEVICE_ID_HEADER = "Get-Device-Id"

const val GET_LOAN_TERMS_HEADER = "Get-Loan-Terms"

const val GET_LOAN_TERM_URL_HEADER = "Get-Loan-Term-Url"

const val STALE_CACHE_HEADER = "X-Affirm-Stale-Cache"

const val POST_AD_IMPRESSION = "Post-Ad-Impression"

/**
 * A relative path with no leading slash that ends in a slash, so text appended after it starts a
 * new path segment.
 */
const val INSTITUTIONS_ENDPOINT = "api/v2/unity/containers/"

/**
 * Same shape as INSTITUTIONS_ENDPOINT: relative and slash-terminated.
 */
const val INSTRUMENTS_ENDPOINT = "api/v2/instruments/"

/**
 * Shaped like the hyphenated values, not like the two endpoint paths just before it.
 */
const val GET_PROACTIVE_UNDERWRITING_SETTING = "Get-Proactive-Underwriting-Setting"
