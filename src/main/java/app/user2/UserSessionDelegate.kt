package app.user2

import app.storage2.UserPreferences
import com.eldarix.auth.network.api.models.User
import com.eldarix.guarantee.network.api.response.GuaranteeDecision
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse

/**
 * Every member reads or writes UserPreferences directly and keeps no copy, so each read reflects
 * whatever is stored at that moment.
 */
class UserSessionDelegate(private val userData: UserPreferences) : User2 {

    override fun getId(): String? = userData.id
    override fun getName(): String? = userData.name
    override fun getFirstName(): String? = userData.firstName
    override fun getLastName(): String? = userData.lastName
    override fun getMiddleName(): String? = userData.middleName
    override fun getNickname(): String? = userData.nickname
    override fun getDisplayName(): String? = userData.displayName
    override fun setEmail(value: String) { userData.email = value }
    override fun setPhoneNumber(phone: String?) { userData.phoneNumber = phone }
    override fun getPhoneCountry(): String? = userData.phoneCountry
    override val isNew: Boolean
        get() = userData.isNew()

    override val isPhoneVerified: Boolean
        get() = userData.phoneVerified

    /**
     * A missing stored value reads as false. The flag is unconfirmed until a value is written.
     */
    override val isEmailConfirmed: Boolean
        get() = userData.emailConfirmed ?: false

    override fun getSessionToken(): String? = userData.sessionToken
    override fun setAccessToken(token: String?) { userData.accessToken = token }
    override fun getRefreshToken(): String? = userData.refreshToken
    override fun setDeviceToken(token: String?) { userData.deviceToken = token }
    override fun getTokenExpiry(): Long? = userData.tokenExpiry
    override fun getProfileVersion(): Int = userData.getProfileVersion()

    override val isSessionActive: Boolean
        get() = userData.isSessionActive()

    override val isAuthenticated: Boolean
        get() = userData.isAuthenticated()

    override fun getLastActiveTime(): Long? = userData.lastActiveTime
    override fun isOfflineMode(): Boolean = userData.isOfflineMode
    override fun getSessionCount(): Int = userData.getSessionCount()
    override fun getCountry(): String? = userData.country
    override fun getCountryName(): String? = userData.countryName
    override fun getLanguage(): String? = userData.language
    override fun setLocale(locale: String?) { userData.locale = locale }
    override fun getRegionName(): String? = userData.regionName
    override fun getCity(): String? = userData.city
    override fun getAddressLine(): String? = userData.addressLine
    override fun setAddressLine2(line2: String?) { userData.addressLine2 = line2 }
    override fun setStreetAddress(address: String?) { userData.streetAddress = address }
    override fun setZipCode(zip: String?) { userData.zipCode = zip }
    override fun setRegion(region: String?) { userData.region = region }
    override fun setCountryCode(code: String?) { userData.countryCode = code }
    override fun isAddressVerified(): Boolean = userData.isAddressVerified
  /**
   * The raw stored value is converted through decisionType. When nothing is stored, the result is
   * null and decisionType is never called.
   */
  override fun getGuaranteeDecisionState(): GuaranteeDecision.DecisionState? =
    userData.guaranteeDecisionState()?.let { GuaranteeDecision.DecisionState.decisionType(it) }

    override fun getCreditLimit(): Long? = userData.creditLimit
    // Without a stored flag an identified user counts as eligible.
    override val isCreditEligible: Boolean
        get() = hasId() && (userData.isCreditEligible ?: true)

    override val isCreditFrozen: Boolean
        get() = userData.isCreditFrozen

    override val isCreditPending: Boolean
        get() = userData.isCreditPending

    override fun getCustomerId(): String? = userData.customerId
    override fun getAccountNumber(): String? = userData.accountNumber
    override fun getSmsCount(): Int? = userData.smsCount
    override fun getUserType(): Int = userData.getUserType()
    override fun isGuest(): Boolean = userData.isGuest
    override fun isLinked(): Boolean = userData.isLinked
    override val isPremium: Boolean
        get() = userData.isPremium
    override fun setTrustScore(score: Int?) { userData.setTrustScore(score) }
    /**
     * Unlike isEmailConfirmed, a missing value is returned as null rather than false, so callers
     * must handle the absent case.
     */
    override fun getConsentGiven(): Boolean? = userData.consentGiven
    override fun getBirthDate(): String? = userData.birthDate
    override fun getAvatarUrl(): String? = userData.avatarUrl
    override fun getPreferredLanguage(): String? = userData.preferredLanguage
    override fun setGender(value: String) { userData.gender = value }
    /**
     * Same result as hasId. A user without a stored id is never identified.
     */
    override fun isIdentified(): Boolean = hasId()
    override fun isDocumentVerified(): Boolean = userData.isDocumentVerified
    override fun isOptedOut(): Boolean = userData.isOptedOut

    override fun setUserProfile(user: User) { userData.setUser(user) }
    override fun reloadUser() { userData.reloadUser() }
    /**
     * This depends only on whether an id is stored, not on any other field. isIdentified and
     * isCreditEligible both rely on it.
     */
    override fun hasId(): Boolean = userData.id != null
    override fun isActive(): Boolean = userData.markActive()
    override fun isEnrolled(): Boolean = userData.enrolled
    override fun isVerified(): Boolean = userData.isVerified()
    override fun isMfaEnabled(): Boolean = userData.mfaEnabled
    override fun isMfaRequired(): Boolean = userData.isMfaRequired()
    override fun getPinRetries(): Int = userData.pinRetries
    override fun isLocked(): Boolean = userData.isLocked()
    override val isDeleted: Boolean
        get() = userData.isDeleted()

    override val isSuspended: Boolean
        get() = userData.isSuspended()

    override val isFrozen: Boolean
        get() = userData.isFrozen()

    override fun isBlocked(): Boolean = userData.isBlocked()
    override fun setAutoLoginEnabled(enabled: Boolean) { userData.autoLoginEnabled = enabled }
    override fun setSmsOptIn(optIn: Boolean) { userData.smsOptIn = optIn }
    override fun getMarketingOptIn(): Boolean? = userData.marketingOptIn
    override fun isPinSet(): Boolean = userData.isPinSet
    /**
     * Null is passed through unchanged rather than turned into false.
     */
    override fun setTermsAccepted(accepted: Boolean?) { userData.termsAccepted = accepted }
    override fun setPageIndex(index: Int) { userData.pageIndex = index }
    override fun resetFlags() { userData.resetFlags() }
    override fun setSubscribed(subscribed: Boolean) { userData.setSubscribed(subscribed) }
    /**
     * setSubscribed only writes true or false, so a null here means the value was never set
     * through this class.
     */
    override fun getSubscribed(): Boolean? = userData.subscribed
    override fun setSessionId(value: String) { userData.sessionId = value }
    /**
     * Roles are kept in the store's tags field. Writing replaces the whole set rather than merging
     * with it.
     */
    override fun setRoles(value: Set<String>) { userData.tags = value }
    /**
     * Returns an empty set when nothing is stored, so callers never see null.
     */
    override fun getRoles(): Set<String> = userData.tags ?: setOf()
    override fun setLastLoginTime(time: Long?) { userData.lastLoginTime = time }
    override fun setAnalyticsEnabled(enabled: Boolean) { userData.isAnalyticsEnabled = enabled }
    override fun isNotificationsEnabled(): Boolean = userData.isNotificationsEnabled
    override fun setBiometricEnabled(enabled: Boolean?) { userData.isBiometricEnabled = enabled }
    override fun isCardActive(): Boolean = userData.isCardActive
    override fun setLastSyncTime(time: Long?) { userData.lastSyncTime = time }
    override fun setLastUpdated(time: Long?) { userData.lastUpdated = time }
    override fun getSubscriptionTier(): String = userData.subscriptionTier
    override fun getTheme(): String = userData.theme
    override fun getLastLoginIp(): String = userData.lastLoginIp
    override fun getUserSince(): Long? = userData.userSince
    override fun isSignedUp(): Boolean = userData.isSignedUp()
    override fun isHidden(): Boolean = userData.isHidden()
    override fun getExpiryTime(): Long? = userData.expiryTime
    override fun setExpiryTime(expiry: Long?) { userData.expiryTime = (expiry) }
    override fun hasPendingRequest(): Boolean = userData.hasPendingRequest()
    override fun setLimitCount(limit: Int) { userData.setLimitCount(limit) }
    override fun isDeviceRegistered(): Boolean = userData.isDeviceRegistered()
    override fun isExpired(): Boolean = userData.isExpired()
    override fun isMinor(): Boolean = userData.isMinor()
    override fun isKycComplete(): Boolean = userData.isKycComplete()
    override fun isOnboardingComplete(): Boolean = userData.isOnboardingComplete()
    override fun hasSeenIntro(): Boolean = userData.hasSeenIntro()
    override fun hasUnreadMessages(): Boolean = userData.hasUnreadMessages()
    override fun setDarkModeEnabled(enabled: Boolean) { userData.setDarkModeEnabled(enabled) }
    override fun setRememberDevice(enabled: Boolean) { userData.setRememberDevice(enabled) }
    override fun setLocationEnabled(enabled: Boolean) { userData.setLocationEnabled(enabled) }
    override fun setPushEnabled(enabled: Boolean) { userData.setPushEnabled(enabled) }
    override fun setEmailOptIn(optIn: Boolean) { userData.setEmailOptIn(optIn) }
    override fun setPaperlessEnabled(enabled: Boolean) { userData.setPaperlessEnabled(enabled) }
    override fun setPushOptIn(optIn: Boolean?) { userData.setPushOptIn(optIn) }
    override fun setPromotionsOptIn(optIn: Boolean?) { userData.setPromotionsOptIn(optIn) }
    override fun setLastPromptTime(time: Long?) { userData.setLastPromptTime(time) }
    override fun setBadgeCount(count: Int) { userData.setBadgeCount(count) }
    override fun setReferralCode(code: String?) { userData.setReferralCode(code) }
    override fun setPromoCode(code: String?) { userData.setPromoCode(code) }
    override fun applyGuaranteeDecision(guaranteeResponse: GuaranteeDecisionResponse) {
        // Stores the raw value of the decision state, which getGuaranteeDecisionState converts
        // back. A response without a decision state stores null, which later reads back as null.
        userData.guaranteeDecisionState(guaranteeResponse.decisionState()?.value)
    }

    // Only instruments carrying the "affirm" label are stored.
    override fun linkInstrument(instrumentId: String, userLabel: String) {
        // The match is exact and case-sensitive. Any other label is dropped without error, so a
        // caller cannot tell whether anything was stored.
        if (userLabel == "affirm") userData.saveLinkedInstrumentId(instrumentId)
    }

    /**
     * Always writes true. No member here sets the welcome flag back to false.
     */
    override fun markWelcomeSeen() { userData.setWelcomeSeen(true) }

    /**
     * Each reset and clear call below forwards to the store method of the same name. What each one
     * erases, and how they overlap, is decided there.
     */
    override fun resetDeviceToken() { userData.resetDeviceToken() }
    override fun clearAddress() { userData.clearAddress() }
    override fun clearAllSessions() { userData.clearAllSessions() }
    override fun clearAuthToken() { userData.clearAuthToken() }
    override fun clearCardData() { userData.clearCardData() }
    override fun clearCredentials() { userData.clearCredentials() }
    override fun clearLocalData() { userData.clearLocalData() }
    override fun clearNotifications() { userData.clearNotifications() }
    override fun clearOnboarding() { userData.clearOnboarding() }
    override fun clearPassword() { userData.clearPassword() }
    override fun clearRegistration() { userData.clearRegistration() }
    override fun clearSavedPayments() { userData.clearSavedPayments() }
    override fun clearSession() { userData.clearSession() }
    override fun clearSessionData() { userData.clearSessionData() }
    override fun clearUserPreferences() { userData.clearUserPreferences() }
    override fun clearUserProfile() { userData.clearUserProfile() }
    override fun clearLoginState() { userData.clearLoginState() }
    override fun clearPreferences() { userData.clearPreferences() }
    override fun clearPendingActions() { userData.clearPendingActions() }
    override fun clearStaleData() { userData.clearStaleData() }
    override fun clearTemporary() { userData.clearTemporary() }
    override fun forgetDevice() { userData.forgetDevice() }
    override fun refreshSession() { userData.refreshSession() }

    override fun incrementAttemptCount() { userData.incrementAttemptCount() }
    /**
     * Adds one to the stored count as separate read and write steps, e.g. 2 retries becomes 3.
     */
    override fun incrementPinRetries() { userData.pinRetries = userData.pinRetries + 1 }

    override fun resetAttemptCount() { userData.resetAttemptCount() }
    /**
     * Writes zero straight to the field, unlike resetAttemptCount, which delegates to the store.
     */
    override fun resetPinRetries() { userData.pinRetries = 0 }
    override fun resetRegistration() { userData.resetRegistration() }

}
