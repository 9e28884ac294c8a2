/*
 * Keeps one user's session state by passing almost every getter and setter of the User2 contract
 * straight to a single UserPreferences store, so each value lasts as long as that store keeps it.
 * A few members work out their result instead. Language and locale tag fall back to the device
 * Locale, the device id is created at random when first asked for, and the guarantee decision is
 * decoded from its stored raw value. The completed-checklist set only grows, by union. Three flags
 * live only in this object's memory: startupPending, sessionActive and idJustReset; clearSession
 * sets idJustReset and saveUser clears it. refresh asks an optional settings gateway to reload the
 * user in the background, and does nothing when no gateway was supplied.
 */
package app.user2

import app.storage2.UserPreferences
import com.eldarix.auth.network.api.models.User
import com.eldarix.guarantee.network.api.response.GuaranteeDecision
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import com.eldarix.settings.network.gateway.SettingsPublicGateway
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.UUID

class UserSessionDelegate @JvmOverloads constructor(
    private val userData: UserPreferences,
    /** Loads the user from the server and stores the result in this session (refresh). */
    private val userGateway: javax.inject.Provider<SettingsPublicGateway>? = null,
) : User2 {

    /**
     * getId, userKey and getUserId all read the same stored id, so clearUser or clearSession
     * empties all three at once.
     */
    override fun getId(): String? = userData.id
    // The user's id is the key the direct deposit screens report.
    override fun userKey(): String? = userData.id
    /**
     * Reads atomicCompanyId, the field that saveSelectedEmployerId writes; a null saved there
     * comes straight back here.
     */
    override fun directDepositCompanyId(): String? = userData.atomicCompanyId
    override fun saveSelectedEmployerId(companyId: String?) { userData.atomicCompanyId = companyId }
    override fun onDirectDepositFormGenerated() { userData.directDepositFormGenerated = true }
    override fun getName(): String? = userData.name
    /**
     * Writes the same name field that getName and getCardholderName read, so renaming also changes
     * the cardholder name.
     */
    override fun setFullName(name: String?) { userData.name = name }
    override fun getFirstName(): String? = userData.firstName
    override fun setFirstName(firstName: String?) { userData.firstName = firstName }
    override fun getLastName(): String? = userData.lastName
    override fun setLastName(v: String?) { userData.lastName = v }
    override fun getEmail(): String? = userData.email
    /**
     * Goes through the store's setEmail method rather than property assignment; clearUser uses the
     * same method with null.
     */
    override fun setEmail(value: String?) { userData.setEmail(value) }
    override fun emailId(): String? = userData.emailId
    override fun getPhoneNumber(): String? = userData.phone
    override fun setPhoneNumber(phone: String?) { userData.phone = phone }
    // The name as the user entered it stands for the name on the card.
    override fun getCardholderName(): String? = userData.name

    /**
     * The verified flags are only ever set to true by members of this class; turning one back off
     * would have to happen in the store.
     */
    override fun isPhoneVerified(): Boolean = userData.phoneVerified
    override fun markPhoneVerified() { userData.phoneVerified = true }

    override fun isEmailVerified(): Boolean = userData.emailVerified
    override fun markEmailVerified() { userData.emailVerified = true }

    /**
     * A session is logged in while a user id is stored; setUser writes it and clear() removes it.
     */
    override fun isLoggedIn(): Boolean = hasId()
    override fun isSessionExpired(): Boolean = userData.sessionExpired

    override fun getSessionCount(): Int = userData.sessionCount
    override fun setSessionCount(v: Int) { userData.sessionCount = v }
    /**
     * Null while launchCount is unset, unlike getAppOpenCount, which reports 0. resetLaunchCount
     * writes 0, not null, so after a reset both return 0.
     */
    override fun getLaunchCount(): Int? = userData.launchCount
    override fun setLaunchCount(v: Int?) { userData.launchCount = v }
    override fun resetLaunchCount() { userData.launchCount = 0 }
    // Every launch opens the app, so the open count is the launch count, zero while unset.
    override fun getAppOpenCount(): Int = userData.launchCount ?: 0

    /**
     * The fallback is worked out on each call and never saved. With nothing stored on a device set
     * to Spanish (Spain) this returns "es", and it follows the device until setAppLanguage stores
     * a value.
     */
    override fun getAppLanguage(): String = userData.appLanguage ?: Locale.getDefault().language
    override fun setAppLanguage(v: String) { userData.appLanguage = v }
    /**
     * Same unsaved fallback, but in language-tag form: the Spanish (Spain) device above yields
     * "es-ES".
     */
    override fun getLocaleTag(): String = userData.localeTag ?: Locale.getDefault().toLanguageTag()
    override fun setLocaleTag(v: String) { userData.localeTag = v }
    /**
     * spanishSelected is a separate field, so setting it does not change appLanguage or localeTag,
     * and setting those does not change it.
     */
    override fun isSpanishSelected(): Boolean = userData.spanishSelected
    override fun setSpanishSelected(v: Boolean) { userData.spanishSelected = v }
    override fun hasSeenLanguageToggle(): Boolean = userData.hasSeenLanguageToggle
    override fun markLanguageToggleSeen() { userData.hasSeenLanguageToggle = true }
    override fun getEnglishSpanishToggleActionName(): String? = userData.englishSpanishToggleActionName
    override fun setEnglishSpanishToggleActionName(englishSpanishToggleActionName: String?) {
        userData.englishSpanishToggleActionName = englishSpanishToggleActionName
    }

    // The full mailing address is stored as one line.
    override fun getAddressLine(): String? = userData.mailingAddress
    /**
     * Reads billingAddressPostal, the same field as getPostalCode, while getAddressLine reads the
     * mailing address instead.
     */
    override fun getZipCode(): String? = userData.billingAddressPostal

  /**
   * Null when no status is stored; otherwise the stored raw value goes through
   * DecisionState.decisionType. What comes back for a value it does not recognise depends on that
   * function.
   */
  override fun getGuaranteeDecisionState(): GuaranteeDecision.DecisionState? =
    userData.guaranteeStatus?.let { GuaranteeDecision.DecisionState.decisionType(it) }

    /**
     * let runs even on a null state, and null equals neither constant, so an unstored decision
     * gives false. Only APPROVED or INCREASED gives true; every other state gives false.
     */
    override fun isGuaranteeEligible(): Boolean =
        getGuaranteeDecisionState().let {
            it == GuaranteeDecision.DecisionState.APPROVED || it == GuaranteeDecision.DecisionState.INCREASED
        }

    override fun isMinor(): Boolean = userData.minor
    override fun setMinor(isMinor: Boolean) { userData.minor = isMinor }
    override fun hasCompletedKyc(): Boolean = userData.kycCompleted
    override fun markKycCompleted() { userData.kycCompleted = true }
    override fun isAccountLocked(): Boolean = userData.accountLocked
    override fun setAccountLocked(v: Boolean) { userData.accountLocked = v }
    override fun isTwoFactorEnabled(): Boolean = userData.twoFactorEnabled
    override fun setTwoFactorEnabled(v: Boolean) { userData.twoFactorEnabled = v }
    /**
     * Reads proactiveMerchantPrequalificationActive; no member of this class writes that field.
     */
    override fun isPrequalified(): Boolean = userData.proactiveMerchantPrequalificationActive
    override fun hasLinkedBank(): Boolean = userData.bankLinked
    override fun markBankLinked() { userData.bankLinked = true }
    override fun isSavingsAccountOpen(): Boolean = userData.hasSavingsAccount
    override fun setSavingsAccountOpen(v: Boolean) { userData.hasSavingsAccount = v }
    override fun isCardActivated(): Boolean = userData.cardActivated
    override fun markCardActivated() { userData.cardActivated = true }
    override fun setStatus(status: String?) { userData.cardStatus = status }
    override fun isCardFrozen(): Boolean = userData.cardFrozen
    override fun isCardWaitlisted(): Boolean = userData.cardWaitlisted
    override fun isDebugMenuEnabled(): Boolean = userData.debugMenuEnabled
    override fun setVisaFraudNoticeVisible(isVisaFraudNoticeVisible: Boolean) {
        userData.visaFraudNoticeVisible = isVisaFraudNoticeVisible
    }
    /**
     * These three setters write fields whose names differ from the method names:
     * hasActivatedCardOnboardingCampaign, campaignId and shouldShowCallaBexBottomSheet. Search by
     * field name when tracing who reads them.
     */
    override fun setCallaBexActivated(activated: Boolean) { userData.hasActivatedCardOnboardingCampaign = activated }
    override fun setRedirectPath(redirectPath: String?) { userData.campaignId = redirectPath }
    override fun setUserFlag(show: Boolean) { userData.shouldShowCallaBexBottomSheet = show }

    /**
     * When no deviceId is stored, a random UUID string is made and saved through also before it is
     * returned, so later calls give the same value. A new one is made only if the stored field
     * becomes null again.
     */
    override fun getDeviceId(): String =
        userData.deviceId ?: UUID.randomUUID().toString().also { userData.deviceId = it }
    override fun getPushToken(): String? = userData.pushToken
    override fun getAdvertisingId(): String? = userData.advertisingId

    /**
     * Clearing idJustReset here means wasJustReset reports false as soon as any user is saved
     * after clearSession.
     */
    override fun saveUser(v: User) { userData.setUser(v); idJustReset = false }

    /**
     * Fetches the stored user's record on the IO scheduler; the gateway stores a successful
     * response and reports failures, so nothing waits on the result here.
     */
    override fun refresh() {
        // Either early return makes refresh a silent no-op: when no id is stored, or when the
        // instance was built without a gateway provider.
        val id = userData.id ?: return
        val gateway = userGateway?.get() ?: return
        // The empty success and error callbacks keep a failure from reaching RxJava's global error
        // handler. The returned Disposable is dropped, so this class cannot cancel the request.
        gateway.getUserInformation(id).subscribeOn(Schedulers.io()).subscribe({}, {})
    }
    /**
     * This depends only on whether an id is stored, not on any other field. isLoggedIn relies on
     * it.
     */
    fun hasId(): Boolean = userData.id != null

    /**
     * The opt-in values are nullable Booleans, so a choice never made stays null rather than
     * reading as false.
     */
    override fun setSmsOptIn(v: Boolean?) { userData.smsOptIn = v }
    override fun setUnderwritingOptIn(optIn: Boolean) { userData.underwritingOptIn = optIn }
    override fun getMarketingOptIn(): Boolean? = userData.marketingOptIn
    override fun setMarketingOptIn(v2: Boolean?) { userData.marketingOptIn = v2 }
    override fun getEmailOptIn(): Boolean? = userData.emailOptIn
    override fun setPushOptIn(v2: Boolean?) { userData.pushOptIn = v2 }
    override fun getPushOptIn(): Boolean? = userData.pushOptIn
    override fun setLastLoginTime(v: Long?) { userData.lastLoginTime = v }
    override fun getLastLoginTime(): Long? = userData.lastLoginTime
    override fun getLastPromptShown(): Long? = userData.lastPromptShown
    override fun setLastPromptShown(v: Long?) { userData.lastPromptShown = v }
    /**
     * isBiometricLoginEnabled and isBiometricEnabled both read hasBiometricEnabled, so either
     * setter changes what both getters report.
     */
    override fun isBiometricLoginEnabled(): Boolean = userData.hasBiometricEnabled
    override fun setBiometricLoginEnabled(v: Boolean) { userData.hasBiometricEnabled = v }
    override fun setLastSyncTime(v: Long?) { userData.lastSyncTime = v }
    override fun getLastSyncTime(): Long? = userData.lastSyncTime
    override fun setLastPaymentTime(v: Long?) { userData.lastPaymentTime = v }
    override fun getLastPaymentTime(): Long? = userData.lastPaymentTime
    override fun hasPendingPayment(): Boolean = userData.pendingPayment
    /**
     * Only writes false; no member of this class sets pendingPayment to true.
     */
    override fun clearPendingPayment() { userData.pendingPayment = false }
    override fun isAutopayEnabled(): Boolean = userData.autopayEnabled
    override fun setAutopayEnabled(v: Boolean) { userData.autopayEnabled = v }
    override fun hasSeenAutopayPrompt(): Boolean = userData.hasSeenFlexibleAutopayModal
    override fun markAutopayPromptSeen() { userData.hasSeenFlexibleAutopayModal = true }
    override fun isDarkModeEnabled(): Boolean = userData.darkModeEnabled
    override fun setDarkModeEnabled(v: Boolean) { userData.darkModeEnabled = v }
    override fun isPushEnabled(): Boolean = userData.pushEnabled
    override fun setPushEnabled(v: Boolean) { userData.pushEnabled = v }
    override fun setEmailOptIn(v2: Boolean?) { userData.emailOptIn = v2 }
    override fun isLocationPermissionRequested(): Boolean = userData.locationPermissionRequested
    override fun markLocationPermissionRequested() { userData.locationPermissionRequested = true }

    override fun getReferralSource(): String? = userData.referralSource
    override fun setReferralSource(source: String?) { userData.referralSource = source }
    override fun clearReferralSource() { userData.referralSource = null }
    override fun getSignupSource(): String? = userData.signupSource
    override fun setSignupSource(source: String?) { userData.signupSource = source }
    override fun getCampaignSource(): String? = userData.campaignSource
    override fun setCampaignSource(source: String?) { userData.campaignSource = source }
    override fun getInstallSource(): String? = userData.installSource
    override fun setInstallSource(source: String?) { userData.installSource = source }
    override fun getFirstSourceName(): String? = userData.firstSourceName
    override fun setFirstSourceName(firstSourceName: String?) { userData.firstSourceName = firstSourceName }
    override fun getFirstSourceUrl(): String? = userData.firstSourceUrl
    /**
     * Takes a non-null String, although the field itself accepts null, as clearFirstSource shows.
     */
    override fun setFirstSourceUrl(firstSourceUrl: String) { userData.firstSourceUrl = firstSourceUrl }
    override fun getMtlUrl(): String? = userData.mtlUrl
    override fun getFirstSourceSignature(): String? = userData.firstSourceSignature
    /**
     * Writes the link URL and its signature together so the pair stays matched.
     */
    override fun setMtlFirstSource(mtlUrl: String, firstSourceSignature: String) {
        userData.mtlUrl = mtlUrl
        userData.firstSourceSignature = firstSourceSignature
    }
    override fun getFirstSrcMissingTime(): Long? = userData.firstSrcMissingTime
    override fun setFirstSrcMissingTime(firstSrcMissingTime: Long?) { userData.firstSrcMissingTime = firstSrcMissingTime }
    /**
     * Resets these four fields but leaves firstSrcMissingTime, which only its own setter changes.
     */
    override fun clearFirstSource() {
        userData.firstSourceName = null
        userData.firstSourceUrl = null
        userData.mtlUrl = null
        userData.firstSourceSignature = null
    }
    override fun getVo7CounterEmail(): String? = userData.vo7CounterEmail
    override fun setVo7CounterEmail(vo7CounterEmail: String?) { userData.vo7CounterEmail = vo7CounterEmail }

    override fun getEstimateUpdatedAt(): Long? = userData.estimateUpdatedAt
    override fun setEstimateUpdatedAt(estimateUpdatedAt: Long?) { userData.estimateUpdatedAt = estimateUpdatedAt }
    /**
     * Same effect as setEstimateUpdatedAt(null).
     */
    override fun clearEstimate() { userData.estimateUpdatedAt = null }

    override fun getReviewPromptCount(): Int = userData.reviewPromptCount
    override fun setReviewPromptCount(v: Int) { userData.reviewPromptCount = v }
    override fun hasRatedApp(): Boolean = userData.hasRatedApp
    override fun markAppRated() { userData.hasRatedApp = true }

    /**
     * Dismissed banners are kept as one set. Writing replaces the whole set rather than merging
     * with it.
     */
    override fun setDismissedBanners(v: Set<String>) { userData.dismissedBanners = v }
    /**
     * A null set reads as empty, so callers cannot tell a cleared set from one never written.
     * clearDismissedBanners stores null.
     */
    override fun getDismissedBanners(): Set<String> = userData.dismissedBanners ?: setOf()
    override fun clearDismissedBanners() { userData.dismissedBanners = null }
    /**
     * Same null-to-empty reading; the setter below replaces the whole stored set.
     */
    override fun getClosedActivityEducation(): Set<String> = userData.closedActivityEducation ?: setOf()
    override fun setClosedActivityEducation(filters: Set<String>) { userData.closedActivityEducation = filters }

    override fun saveGuaranteeDecision(source: GuaranteeDecisionResponse) {
        // Stores the raw value of the decision state, which getGuaranteeDecisionState converts
        // back.
        userData.guaranteeStatus = source.decisionState().value
    }
    override fun clearGuaranteeDecision() { userData.guaranteeStatus = null }

    /**
     * Failed logins are the consecutive passcode failures the store counts.
     */
    override fun getFailedLoginCount(): Int = userData.consecutivePinAttempts
    /**
     * No range check: any Int, including negatives, is stored as given. Only resetFailedLoginCount
     * writes the zero baseline.
     */
    override fun setFailedLoginCount(v: Int) { userData.consecutivePinAttempts = v }
    /**
     * Writes zero straight to the field.
     */
    override fun resetFailedLoginCount() { userData.consecutivePinAttempts = 0 }

    /**
     * Each mark call always writes true. No member here sets a seen flag back to false.
     */
    override fun hasSeenOnboarding(): Boolean = userData.hasSeenOnboarding
    override fun markOnboardingSeen() { userData.hasSeenOnboarding = true }
    override fun hasSeenBiometricPrompt(): Boolean = userData.hasSeenBiometricPrompt
    override fun markBiometricPromptSeen() { userData.hasSeenBiometricPrompt = true }
    override fun hasSeenPushPrompt(): Boolean = userData.hasSeenPushPrompt
    override fun markPushPromptSeen() { userData.hasSeenPushPrompt = true }
    override fun hasSeenCardIntro(): Boolean = userData.hasSeenCardIntro
    override fun markCardIntroSeen() { userData.hasSeenCardIntro = true }
    override fun hasSeenSavingsIntro(): Boolean = userData.hasSeenSavingsIntro
    override fun markSavingsIntroSeen() { userData.hasSeenSavingsIntro = true }
    override fun hasSeenWhatsNew(): Boolean = userData.hasSeenWhatsNew
    override fun markWhatsNewSeen() { userData.hasSeenWhatsNew = true }
    override fun hasSeenLoanTutorial(): Boolean = userData.hasSeenLoanTutorial
    override fun markLoanTutorialSeen() { userData.hasSeenLoanTutorial = true }
    override fun hasSeenPaymentReminder(): Boolean = userData.hasSeenPaymentReminder
    override fun hasSeenLandingPageBottomSheet(): Boolean = userData.hasSeenLandingPageBottomSheet
    override fun setQuizCompleted(completed: Boolean) { userData.quizCompleted = completed }
    override fun markPaymentReminderSeen() { userData.hasSeenPaymentReminder = true }
    override fun hasSeenVirtualCardIntro(): Boolean = userData.hasSeenVirtualCardIntro
    override fun markVirtualCardIntroSeen() { userData.hasSeenVirtualCardIntro = true }
    override fun hasSeenCreditScoreIntro(): Boolean = userData.hasSeenCreditScoreIntro
    override fun markCreditScoreIntroSeen() { userData.hasSeenCreditScoreIntro = true }
    override fun hasSeenRewardsIntro(): Boolean = userData.hasSeenRewardsIntro
    override fun markRewardsIntroSeen() { userData.hasSeenRewardsIntro = true }
    override fun hasSeenAppUpdatePrompt(): Boolean = userData.hasSeenAppUpdatePrompt
    override fun markAppUpdatePromptSeen() { userData.hasSeenAppUpdatePrompt = true }
    override fun hasSeenCardUpsell(): Boolean = userData.hasSeenCardUpsell
    override fun hasSeenJaldelinIntro(): Boolean = userData.hasSeenJaldelinIntro

    /**
     * Logging out wipes the whole per-user store.
     */
    override fun clearSession() { userData.clear(); idJustReset = true }

    /**
     * Removes the stored user's identity and contact fields; the other session values stay.
     */
    override fun clearUser() {
        userData.setId(null)
        userData.firstName = null
        userData.lastName = null
        userData.phone = null
        userData.setEmail(null)
        userData.setEmailId(null)
    }

    override fun getUserId(): String? = userData.id
    /**
     * authed is compared with == true, so a null value counts as not authenticated.
     */
    override fun isAuthenticated(): Boolean = userData.authed == true
    override fun isBiometricEnabled(): Boolean = userData.hasBiometricEnabled
    override fun setBiometricEnabled(enabled: Boolean) { userData.hasBiometricEnabled = enabled }
    override fun setPersonalizedServices(enabled: Boolean) { userData.personalizedServicesActive = enabled }
    override fun setPlanAdjustments(enabled: Boolean) { userData.planAdjustmentsActive = enabled }

    /**
     * The auth token accessors use the live chat token fields. setAuthTimestamp writes the time
     * that getLiveChatLastReceivedTime reads.
     */
    override fun getAuthToken(): String? = userData.liveChatToken
    override fun setAuthToken(token: String?) { userData.liveChatToken = token }
    override fun setAuthTimestamp(timestamp: Long?) { userData.liveChatTokenTimestamp = timestamp }
    override fun getLiveChatLastReceivedTime(): Long? = userData.liveChatTokenTimestamp
    override fun getConversationId(): String? = userData.liveChatConversationId
    override fun setConversationId(conversationId: String?) { userData.liveChatConversationId = conversationId }

    /**
     * Null until a pay-mode page index has been stored.
     */
    override fun selectedPayModeIndex(): Int? = userData.selectedPayStateTogglePage
    override fun hasSeenMibeRaEdu(): Boolean = userData.hasSeenAffirmMoneyMibeRaEdu
    override fun hasSeenAccountReorder(): Boolean = userData.hasSeenAccountReorder
    override fun completedCheckListIdentifiers(): Set<String> = userData.completedCheckList ?: setOf()
    override fun saveCompletedCheckListIdentifiers(identifiers: Set<String>) {
        // Union with the stored set, so entries build up and duplicates collapse: stored {a, b}
        // plus {b, c} becomes {a, b, c}. No member here removes an identifier.
        userData.completedCheckList = completedCheckListIdentifiers() + identifiers
    }
    override fun tooltipViewCount(): Int = userData.timesSeenAiSearchTooltip
    override fun setAiSearchTooltipCount(count: Int) = userData.setTimesSeenAiSearchTooltip(count)
    override fun getPushNotificationDeniedRetryTimeMillis(): Long? = userData.nextPushNotificationsOptinDate
    override fun setPushNotificationDeniedRetryTimeMillis(millis: Long?) { userData.nextPushNotificationsOptinDate = millis }
    override fun getEarliestReviewMillis(): Long? = userData.nextReviewPromptDate
    override fun setEarliestReviewMillis(millis: Long?) { userData.nextReviewPromptDate = millis }
    override fun getPendingPromptMillis(): Long? = userData.pendingReviewPromptMillis
    /**
     * Delegates to getGuaranteeDecisionState, so both return the same decoded state, including
     * null.
     */
    override fun getDecisionState(): GuaranteeDecision.DecisionState? = getGuaranteeDecisionState()
    override fun isAddMoneyPromptEnabled(): Boolean = userData.isAddMoneyPromptCounterActive
    override fun getAddMoneyPromptViews(): Int = userData.addMoneyPromptViews
    override fun setAddMoneyPromptViews(views: Int) { userData.addMoneyPromptViews = views }
    override fun setAccountState(accountState: String) { userData.lastSavedAffirmAccountState = accountState }
    /**
     * Calls the store's setAddMoneyPromptCounterActive; isAddMoneyPromptEnabled reads
     * isAddMoneyPromptCounterActive.
     */
    override fun markAccountActive() { userData.setAddMoneyPromptCounterActive() }

    /**
     * Same field as getAddressLine; the billing getters below read separate billing fields.
     */
    override fun getAddress(): String? = userData.mailingAddress
    override fun getBillingAddress(): String? = userData.billingAddress
    override fun getStreet(): String? = userData.billingAddressStreet
    override fun getCity(): String? = userData.billingAddressCity
    override fun getState(): String? = userData.billingAddressState
    override fun getPostalCode(): String? = userData.billingAddressPostal
    override fun getCountryCode(): String? = userData.billingAddressCountry
    override fun getLastFourDigits(): String? = userData.recentPaymentInstrumentLast4
    override fun setLastFourDigits(lastFourDigits: String?) { userData.recentPaymentInstrumentLast4 = lastFourDigits }
    /**
     * True when authed is still true but no id is stored. For example, after clearUser removes the
     * id, authed keeps its value, because clearUser does not touch it, and this returns true.
     */
    override fun requiresLogout(): Boolean = !isLoggedIn() && userData.authed == true
    /**
     * requireSsnUnlock is nullable; == true makes a missing value read as false.
     */
    override fun isPasscodeResetRequired() = userData.requireSsnUnlock == true

    override fun setPasscodeResetRequired(required: Boolean) { userData.requireSsnUnlock = required }
    /**
     * Writes authed, the flag that both isAuthenticated and requiresLogout read.
     */
    override fun setPopulated(populated: Boolean) { userData.authed = populated }
    override fun setSyncRequired(required: Boolean) { userData.syncRequired = required }
    override fun getHomeVisitCount(): Int = userData.homeVisitCount
    override fun hasClosedCardTabTooltip(): Boolean = userData.hasClosedCardTabTooltip
    /**
     * Goes through a store method rather than assignment, unlike the red-dot flag below.
     */
    override fun markCardTabTooltipSeen() { userData.setHasClosedCardTabTooltip() }
    override fun hasSeenCardRedDot(): Boolean = userData.hasSeenCardRedDot
    override fun markCardRedDotSeen() { userData.hasSeenCardRedDot = true }
    override fun showsPositiveCardBadge(): Boolean = userData.showsPositiveCardBadge
    override fun hasPendingOnboardingStatus(): Boolean = userData.hasPendingOnboardingStatus
    override fun setPendingOnboardingStatus(pending: Boolean) { userData.hasPendingOnboardingStatus = pending }

    /**
     * Both getters return non-null Strings because the setters below map null to "" with orEmpty.
     * A cleared instrument therefore reads back as an empty string, never null.
     */
    override fun savingsDepositInstrumentAri(): String = userData.defaultSavingsDepositInstrumentId
    override fun savingsWithdrawalInstrumentAri(): String = userData.defaultSavingsWithdrawInstrumentId
    /**
     * setInstrumentAri writes the deposit default, and updateAri writes the withdrawal default.
     */
    override fun setInstrumentAri(ari: String?) { userData.defaultSavingsDepositInstrumentId = ari.orEmpty() }
    override fun updateAri(ari: String?) { userData.defaultSavingsWithdrawInstrumentId = ari.orEmpty() }

    // This process's session flags, which the application start writes.
    private var startupPending = true
    /**
     * These flags are plain fields, not in userData, so they start fresh with each instance and
     * are never saved.
     */
    private var sessionActive = false
    /**
     * Starts false; clearSession sets it to true and saveUser sets it back to false.
     */
    private var idJustReset = false
    override fun setStartupPending(pending: Boolean) { startupPending = pending }
    override fun setSessionActive(active: Boolean) { sessionActive = active }
    /** True once clearSession has wiped the stored user in this process and none was saved since. */
    override fun wasJustReset(): Boolean = idJustReset
    /**
     * Reads and writes allowForceShowJaldelin; hasSeenJaldelinIntro is a separate stored flag.
     */
    override fun shouldShowJaldelinPrompt(): Boolean = userData.allowForceShowJaldelin
    override fun setShouldShowJaldelinPrompt(show: Boolean) { userData.allowForceShowJaldelin = show }
}
