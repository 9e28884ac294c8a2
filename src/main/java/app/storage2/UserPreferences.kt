/*
 * Declares the per-user store that the app reads and writes flags, counters, timestamps, ids and
 * profile strings through; no implementation is given here. Three write styles sit side by side.
 * Some values are plain var properties. Some are read-only vals with a setter that takes the new
 * value. Some are read-only flags whose only writer is a setter with no argument. A few values
 * have no writer in this interface at all.
 */
package app.storage2

import com.eldarix.auth.network.api.models.User

import app.core.Clearable


interface UserPreferences : Clearable {
    /**
     * Read-only here; setId is its writer, and setUser is a second entry point that takes a whole
     * User rather than one field.
     */
    val id: String?
    fun setId(value: String?)
    var name: String?
    fun setUser(user: User)
    /**
     * Nullable, so for callers an absent tag set and an empty one are different states.
     */
    var tags: Set<String>?

    val limitsBannerSeeDetailsClicked: Boolean
    var isFirstTimeUserFinishingOnboarding: Boolean
    val isMelmeRenUpsellDismissed: Boolean
    val hasAtmAccessOpened: Boolean
    val hasClosedAllTransactionsEdu: Boolean
    val hasSeenBrowserExternalSearchInfo: Boolean
    var hasSeenCardAnimation: Boolean
    /**
     * Read-only; its one writer in this interface is disallowJaldelinSuccess, while
     * allowForceShowJaldelin further down is a separate flag that can be assigned either way.
     */
    val allowJaldelinSuccess: Boolean
    val progressBarSeen: Boolean
    var hasBiometricEnabled: Boolean
    val showAiSearchResultDescription: Boolean
    val hasSeenBrowserIntegratedInfo: Boolean
    val hasSeenAffirmMoneyMibeRaEdu: Boolean
    var proactiveMerchantPrequalificationActive: Boolean
    val hasDirectDepositEduOpened: Boolean
    val hasClosedEligibleToSplitTransactionsEdu: Boolean
    var shouldShowPelvoFenOnboardingTooltip: Boolean
    val hasSeenBrowserVcnInfo: Boolean
    val hasClosedRefundTransactionsEdu: Boolean
    val hasClosedBankTransferTransactionsEdu: Boolean
    val hasSeenMibeRaDetails: Boolean
    val hasClosedPelvoFenOnboardingTooltip: Boolean
    val hasSeenAffirmMoneyWelcomeScreen: Boolean
    val hasMagicMomentShown: Boolean
    var hasSavingsAccount: Boolean
    var shouldShowPelvoFenActiveLoanBadge: Boolean
    val isAddMoneyPromptCounterActive: Boolean
    var hasActivatedCardOnboardingCampaign: Boolean
    val hasClosedPaidInFullTransactionsEdu: Boolean
    val hasSeenSwipeAndDecideBottomSheet: Boolean
    val hasClosedCardTabTooltip: Boolean
    val cardTabHasSeenEduBottomSheet: Boolean
    val cardTabHasBeenVisitedEduBottomSheet: Boolean
    var shouldShowCallaBexBottomSheet: Boolean
    val hasClosedPaidOverTimeTransactionsEdu: Boolean

    /**
     * These setters take no argument and cannot pass false. Only jaldelin success has a paired
     * disallow method.
     */
    fun setHasClosedCardTabTooltip()
    fun setCardTabHasBeenVisitedEduBottomSheet()
    fun setProgressBarSeen()
    fun disallowJaldelinSuccess()
    fun setHasSeenSwipeAndDecideBottomSheet()
    /**
     * Declared among the setters but read like the flags above; setHasPelsaRioOpened is its only
     * writer here.
     */
    val hasPelsaRioOpened: Boolean
    fun setHasPelsaRioOpened()
    fun setAddMoneyPromptCounterActive()
    fun setHasSeenBrowserVCNInfo()
    fun setMelmeRenUpsellDismissed()
    fun setLimitsBannerSeeDetailsClicked()
    fun setHasSeenFirstTimeSavingsOnboarding()
    fun setHasClosedAllTransactionsEdu()
    fun setHasClosedBankTransferTransactionsEdu()
    fun setHasSeenBrowserExternalSearchInfo()
    fun setHasSeenMibeRaDetails()
    fun setHasDirectDepositEduOpened()
    fun setHasMagicMomentShown()
    fun setHasSeenAffirmMoneyWelcomeScreen()
    fun setCardTabHasSeenEduBottomSheet()
    fun setHasClosedEligibleToSplitTransactionsEdu()
    fun setHasClosedPaidOverTimeTransactionsEdu()
    fun setHasClosedPelvoFenOnboardingTooltip()
    fun setHasSeenBrowserIntegratedInfo()
    fun setHasClosedRefundTransactionsEdu()
    fun setHasAtmAccessOpened()
    fun setHasClosedPaidInFullTransactionsEdu()
    fun setHasSeenAffirmMoneyMibeRaEdu()


    /**
     * Nullable flags: null, false and true are three states the type lets callers tell apart,
     * unlike the non-null Boolean flags above.
     */
    var dPlusTabClicked: Boolean?
    var authed: Boolean?
    var requireSsnUnlock: Boolean?
    var personalizedServicesActive: Boolean?
    var planAdjustmentsActive: Boolean?

    var selectedPayStateTogglePage: Int?

    val timesSeenAiSearchTooltip: Int
    /**
     * Counters with their own setter take the whole new value. A caller that counts views must
     * read timesSeenAiSearchTooltip and then write back the result, which takes two separate
     * calls.
     */
    fun setTimesSeenAiSearchTooltip(value: Int)
    var numberOfCardTabVisitAfterOnboarding: Int
    var consecutivePinAttempts: Int
    val timesSeenMapSearchAnimation: Int
    fun setTimesSeenMapSearchAnimation(value: Int)

    /**
     * Nullable Longs, so readers must handle a missing time as well as a number; nothing in the
     * type fixes their unit.
     */
    var posCheckoutAbandonDate: Long?
    var liveChatTokenTimestamp: Long?
    var nextReviewPromptDate: Long?
    var pendingReviewPromptMillis: Long?
    var nextPushNotificationsOptinDate: Long?
    var skippedUpdateTime: Long?
    var detectedAutopaymentTime: Long?

    var defaultInstrumentId: String
    /**
     * These instrument ids and the disclosure URL are non-null, unlike the strings around them, so
     * a reader never gets null and there is no null available to mark them as unset.
     */
    var defaultSavingsWithdrawInstrumentId: String
    var savingsDisclosureUrl: String
    var defaultSavingsDepositInstrumentId: String

    /**
     * The posCheckoutAbandon values are separate properties, written one at a time. Nothing in
     * this interface keeps the date, merchant, title, body, link and logo of one abandoned
     * checkout consistent with each other.
     */
    var posCheckoutAbandonMerchantAri: String?
    var selfServicePhoneChangeNumber: String?
    var atomicCompanyId: String?
    /** Whether the user generated a direct deposit form for an employer (the how-to-enroll page). */
    var directDepositFormGenerated: Boolean
    /**
     * phone is an ordinary var. By contrast, emailId just below is read-only with setEmailId as
     * its writer, and email is read-only with setEmail as its writer.
     */
    var phone: String?
    val emailId: String?
    fun setEmailId(value: String?)
    var posCheckoutAbandonBody: String?
    val mailingAddress: String?
    var posCheckoutAbandonLogoName: String?
    var posCheckoutAbandonRead: String?
    var liveChatConversationId: String?
    var lastSavedAffirmAccountState: String?
    val billingAddress: String?
    var guaranteeStatus: String?
    var posCheckoutAbandonTitle: String?
    var recentPaymentInstrumentLast4: String?
    var firstName: String?
    var lastName: String?
    val billingAddressCountry: String?
    var posCheckoutAbandonLogoUrl: String?
    var posCheckoutAbandonLink: String?
    var campaignId: String?
    var liveChatToken: String?
    val billingAddressState: String?
    var posCheckoutAbandonMerchantName: String?
    val billingAddressCity: String?
    val billingAddressPostal: String?
    val billingAddressStreet: String?


    val email: String?
    var completedCheckList: Set<String>?
    var allowForceShowJaldelin: Boolean
    /**
     * Read-only, with setHasSeenWallmartKmdOnMDP as its no-argument writer, the same pattern as
     * the flag setters above.
     */
    val hasSeenWallmartKmdOnMDP: Boolean
    fun setHasSeenWallmartKmdOnMDP()

    /**
     * Values of the user session (app.user2.User2) that have no other home in this store. Flags
     * read false and nullable values null until written.
     */
    fun setEmail(value: String?)
    var hasSeenFlexibleAutopayModal: Boolean
    var hasSeenOnboarding: Boolean
    var hasSeenBiometricPrompt: Boolean
    /**
     * Nullable, unlike sessionCount and homeVisitCount, so readers must handle a missing count as
     * well as a number.
     */
    var launchCount: Int?
    var pushOptIn: Boolean?
    var pushEnabled: Boolean
    var hasSeenPushPrompt: Boolean
    var darkModeEnabled: Boolean
    var referralSource: String?
    var hasRatedApp: Boolean
    var signupSource: String?
    var hasSeenCardIntro: Boolean
    var deviceId: String?
    var firstSourceName: String?
    var firstSourceUrl: String?
    var mtlUrl: String?
    var firstSourceSignature: String?
    var firstSrcMissingTime: Long?
    var cardActivated: Boolean
    var cardStatus: String?
    var lastLoginTime: Long?
    var lastPromptShown: Long?
    var hasSeenAccountReorder: Boolean
    var campaignSource: String?
    var sessionCount: Int
    var homeVisitCount: Int
    var hasSeenSavingsIntro: Boolean
    var installSource: String?
    var localeTag: String?
    var estimateUpdatedAt: Long?
    var autopayEnabled: Boolean
    var reviewPromptCount: Int
    var hasSeenWhatsNew: Boolean
    var hasSeenCardRedDot: Boolean
    var showsPositiveCardBadge: Boolean
    var hasPendingOnboardingStatus: Boolean
    /**
     * Read-only with no setter here, like cardFrozen, cardWaitlisted, sessionExpired, pushToken
     * and advertisingId further down.
     */
    val debugMenuEnabled: Boolean
    /**
     * The property hands out a read-only Set. Adding a key therefore means reading the set,
     * building a new one with the key added and assigning it back.
     */
    var dismissedBanners: Set<String>?
    /** The activities list filters whose educational content the user closed. */
    var closedActivityEducation: Set<String>?
    var hasSeenLoanTutorial: Boolean
    var locationPermissionRequested: Boolean
    var spanishSelected: Boolean
    var vo7CounterEmail: String?
    var hasSeenLanguageToggle: Boolean
    var visaFraudNoticeVisible: Boolean
    var hasSeenPaymentReminder: Boolean
    var hasSeenLandingPageBottomSheet: Boolean
    var quizCompleted: Boolean
    var hasSeenVirtualCardIntro: Boolean
    var marketingOptIn: Boolean?
    var emailOptIn: Boolean?
    var smsOptIn: Boolean?
    /** Whether the user lets the lender underwrite proactively (the settings' opt-out, inverted). */
    var underwritingOptIn: Boolean?
    var kycCompleted: Boolean
    var accountLocked: Boolean
    var lastSyncTime: Long?
    var pendingPayment: Boolean
    var englishSpanishToggleActionName: String?
    var appLanguage: String?
    var lastPaymentTime: Long?
    val cardFrozen: Boolean
    var emailVerified: Boolean
    var phoneVerified: Boolean
    var minor: Boolean
    var bankLinked: Boolean
    var twoFactorEnabled: Boolean
    var hasSeenCreditScoreIntro: Boolean
    var hasSeenRewardsIntro: Boolean
    var hasSeenAppUpdatePrompt: Boolean
    val cardWaitlisted: Boolean
    val hasSeenCardUpsell: Boolean
    val sessionExpired: Boolean
    val pushToken: String?
    val hasSeenJaldelinIntro: Boolean
    val advertisingId: String?
    var addMoneyPromptViews: Int
    var syncRequired: Boolean
}
