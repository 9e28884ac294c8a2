/*
 * Stores app flags and the session values of SessionPreferences in a single SharedPreferences,
 * each as a property delegated to a preference helper over that object. Most SessionPreferences
 * getters and setters just expose a private delegated field, while the mark and clear methods
 * write fixed values. clearSession drops tokens and identity but keeps the other flags. clearAll
 * calls it together with the other clear methods to reset the wider session state.
 */
package app.storage2

import android.content.SharedPreferences
import app.prefs.booleanPref
import app.prefs.nullableIntPref
import app.prefs.stringPreference

/**
 * Every property shares the one SharedPreferences passed in, so each clear method resets only the
 * keys it names.
 */
internal class AppPreferences(sharedPreferences: SharedPreferences) : SessionPreferences {
    private var deferredDeeplinkValue: String? by sharedPreferences.stringPreference("deferredDeeplink")
    /**
     * Each SessionPreferences getter and setter pair here wraps a private delegated property with
     * its own key, as repeated below for the referrer, treatment, generation date, messaging token
     * and promo campaign.
     */
    override fun getDeferredDeeplink(): String? = deferredDeeplinkValue
    override fun setDeferredDeeplink(value: String?) { deferredDeeplinkValue = value }

    /**
     * Starts false and has a private setter, so outside code can change it only through
     * markAppRunOnce.
     */
    var hasRunAppOnce: Boolean by sharedPreferences.booleanPref(defValue = false, key = "has_run_app")
        private set

    private var referrerAriValue: String? by sharedPreferences.stringPreference("referrerAri")
    override fun getReferrerAri(): String? = referrerAriValue
    override fun setReferrerAri(value: String?) { referrerAriValue = value }

    private var referralTreatmentValue: String? by sharedPreferences.stringPreference("referralTreatment")
    override fun getReferralTreatment(): String? = referralTreatmentValue
    override fun setReferralTreatment(value: String?) { referralTreatmentValue = value }

    private var referralGenerationDateValue: String? by sharedPreferences.stringPreference("referralGenerationDate")
    override fun getReferralGenerationDate(): String? = referralGenerationDateValue
    override fun setReferralGenerationDate(value: String?) { referralGenerationDateValue = value }

    private var messagingTokenValue: String? by sharedPreferences.stringPreference("messagingToken")
    override fun getMessagingToken(): String? = messagingTokenValue
    override fun setMessagingToken(value: String?) { messagingTokenValue = value }

    /**
     * Unlike the other flags, this one defaults to true and can be written publicly; no explicit
     * key is passed.
     */
    var messagingTokenSent: Boolean by sharedPreferences.booleanPref(defValue = true)

    var hasSeenSignUpV2Step: Boolean by sharedPreferences.booleanPref(defValue = false, key = "has-seen-sign-up-v2-step")

    private var promoCampaignIdValue: String? by sharedPreferences.stringPreference("promoCampaignId")
    override fun getPromoCampaignId(): String? = promoCampaignIdValue
    override fun setPromoCampaignId(value: String?) { promoCampaignIdValue = value }

    /**
     * In this class, only setLocale and clearLocale write this value, and getLocale reads it.
     */
    var preferredLocale: String? by sharedPreferences.stringPreference()
        private set

    var preferredLocaleCompat: String? by sharedPreferences.stringPreference()

    var setResolvedLocaleInvoked: Boolean by sharedPreferences.booleanPref(defValue = false, key = "is-set-resolved-locale-invoked")
        private set

    var pushNotificationPermissionRequested: Boolean by sharedPreferences.booleanPref(defValue = false, key = "push-notification-permission-requested")
        private set

    var isAppOnboardingStarted: Boolean by sharedPreferences.booleanPref()

    /**
     * This value and the three update fields below have private setters. In this class they are
     * written only by their clear methods, which set null or false.
     */
    var clientVersionStalenessDays: Int? by sharedPreferences.nullableIntPref()
        private set

    var updateAvailability: Int? by sharedPreferences.nullableIntPref()
        private set

    var isFlexibleUpdateAvailable: Boolean by sharedPreferences.booleanPref(defValue = false)
        private set

    var isImmediateUpdateAvailable: Boolean by sharedPreferences.booleanPref(defValue = false)
        private set

    // Declared but never read or written by this class
    private val isEventValidationEnabled: Boolean by sharedPreferences.booleanPref(defValue = false)

    /**
     * One-way: nothing in this class sets hasRunAppOnce back to false.
     */
    fun markAppRunOnce() {
        hasRunAppOnce = true
    }

    /**
     * Sets the value returned by getLocale back to null; preferredLocaleCompat is not changed.
     */
    override fun clearLocale() {
        preferredLocale = null
    }

    fun markSetResolvedLocaleInvoked() {
        setResolvedLocaleInvoked = true
    }

    /**
     * Reports whether the push permission flag has been set; markPushPermissionShown sets it
     * through markPushNotificationPermissionRequested.
     */
    override fun hasRequestedBefore(): Boolean = pushNotificationPermissionRequested

    override fun markPushPermissionShown() = markPushNotificationPermissionRequested()

    fun markPushNotificationPermissionRequested() {
        pushNotificationPermissionRequested = true
    }

    fun clearClientVersionStalenessDays() {
        clientVersionStalenessDays = null
    }

    fun clearUpdateAvailability() {
        updateAvailability = null
    }

    fun clearFlexibleUpdateAvailable() {
        isFlexibleUpdateAvailable = false
    }

    fun clearImmediateUpdateAvailable() {
        isImmediateUpdateAvailable = false
    }

    // The session values of SessionPreferences, each under its own key in the same preferences.
    private var storedAccessToken: String? by sharedPreferences.stringPreference("access_token")
    private var storedRefreshToken: String? by sharedPreferences.stringPreference("refresh_token")
    private var storedSessionToken: String? by sharedPreferences.stringPreference("session_token")
    private var storedSessionId: String? by sharedPreferences.stringPreference("session_id")
    private var storedUserId: String? by sharedPreferences.stringPreference("user_id")
    private var storedFirstName: String? by sharedPreferences.stringPreference("first_name")
    private var storedEmail: String? by sharedPreferences.stringPreference("email")
    private var storedRemembered: Boolean by sharedPreferences.booleanPref(defValue = false, key = "remembered")
    private var storedExpired: Boolean by sharedPreferences.booleanPref(defValue = false, key = "session_expired")
    private var storedVerified: Boolean by sharedPreferences.booleanPref(defValue = false, key = "verified")
    private var storedOnboarded: Boolean by sharedPreferences.booleanPref(defValue = false, key = "onboarded")
    /**
     * These two flags are read-only here, so no setter and not clearAll change the biometric and
     * terms values.
     */
    private val storedBiometricEnabled: Boolean by sharedPreferences.booleanPref(defValue = false, key = "biometric_enabled")
    private val storedTermsAccepted: Boolean by sharedPreferences.booleanPref(defValue = false, key = "terms_accepted")
    private var storedRetryCount: Int? by sharedPreferences.nullableIntPref("retry_count")
    private var storedAttemptCount: Int? by sharedPreferences.nullableIntPref("attempt_count")

    /**
     * The user counts as logged in when either the access token or the session token is stored; a
     * refresh token alone does not count.
     */
    override fun isLoggedIn(): Boolean = storedAccessToken != null || storedSessionToken != null
    /**
     * Example: a stored session token with the expired flag set gives isLoggedIn true but
     * isSessionValid false.
     */
    override fun isSessionValid(): Boolean = isLoggedIn() && !storedExpired
    override fun isExpired(): Boolean = storedExpired
    override fun isRemembered(): Boolean = storedRemembered
    override fun isVerified(): Boolean = storedVerified
    override fun isOnboarded(): Boolean = storedOnboarded
    override fun isBiometricEnabled(): Boolean = storedBiometricEnabled
    override fun isTermsAccepted(): Boolean = storedTermsAccepted
    override fun getAccessToken(): String? = storedAccessToken
    override fun getRefreshToken(): String? = storedRefreshToken
    override fun getSessionId(): String? = storedSessionId
    override fun getUserId(): String? = storedUserId
    override fun getFirstName(): String? = storedFirstName
    override fun getEmail(): String? = storedEmail
    override fun getLocale(): String? = preferredLocale
    override fun getRetryCount(): Int? = storedRetryCount
    override fun getAttemptCount(): Int? = storedAttemptCount
    override fun setSessionToken(token: String?) { storedSessionToken = token }
    override fun setAccessToken(token: String?) { storedAccessToken = token }
    override fun setRefreshToken(token: String?) { storedRefreshToken = token }
    override fun setSessionId(id: String?) { storedSessionId = id }
    override fun setUserId(id: String?) { storedUserId = id }
    override fun setEmail(email: String?) { storedEmail = email }
    override fun setLocale(locale: String?) { preferredLocale = locale }
    override fun setRemembered(value: Boolean) { storedRemembered = value }
    override fun setExpired(value: Boolean) { storedExpired = value }
    override fun setVerified(value: Boolean) { storedVerified = value }

    /**
     * Clears the tokens, session id, user id and expired flag, so isLoggedIn becomes false. The
     * remembered flag, email, first name, verified, onboarded, retries and locale are kept.
     */
    override fun clearSession() {
        storedAccessToken = null
        storedRefreshToken = null
        storedSessionToken = null
        storedSessionId = null
        storedUserId = null
        storedExpired = false
    }

    override fun clearRemembered() { storedRemembered = false }

    /**
     * Full reset built from the narrower clear methods, plus the first name and the verified flag.
     * The biometric and terms flags and the referral, deeplink, messaging and update values are
     * left as they are.
     */
    override fun clearAll() {
        clearSession()
        clearRemembered()
        clearRetries()
        clearOnboarding()
        clearLocale()
        clearEmail()
        storedFirstName = null
        storedVerified = false
    }

    /**
     * Both counters become null rather than zero, so getRetryCount and getAttemptCount return null
     * afterwards.
     */
    override fun clearRetries() {
        storedRetryCount = null
        storedAttemptCount = null
    }

    override fun clearOnboarding() { storedOnboarded = false }
    override fun clearEmail() { storedEmail = null }
    override fun markOnboarded() { storedOnboarded = true }
}
