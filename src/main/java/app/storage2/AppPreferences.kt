package app.storage2

import android.content.SharedPreferences
import app.prefs.booleanPref
import app.prefs.nullableIntPref
import app.prefs.stringPreference

/**
 * Members with a private setter change only through the mark and clear methods below. Each of
 * those methods always writes one fixed value: true, false or null.
 */
internal class AppPreferences(sharedPreferences: SharedPreferences) : SessionPreferences {
    override var deferredDeeplink: String? by sharedPreferences.stringPreference()

    /**
     * The key is explicit, so renaming the property leaves the stored flag readable. Changing the
     * key would make existing installs read the false default again.
     */
    override var hasRunAppOnce: Boolean by sharedPreferences.booleanPref(defValue = false, key = "has_run_app")
        private set

    override var referrerAri: String? by sharedPreferences.stringPreference()

    override var referralTreatment: String? by sharedPreferences.stringPreference()

    override var referralGenerationDate: String? by sharedPreferences.stringPreference()

    override var messagingToken: String? by sharedPreferences.stringPreference()

    /**
     * This defaults to true, so with nothing stored the token counts as already sent.
     */
    override var messagingTokenSent: Boolean by sharedPreferences.booleanPref(defValue = true)

    override var hasSeenSignUpV2Step: Boolean by sharedPreferences.booleanPref(defValue = false, key = "has-seen-sign-up-v2-step")

    override var promoCampaignId: String? by sharedPreferences.stringPreference()

    override var preferredLocale: String? by sharedPreferences.stringPreference()
        private set

    override var preferredLocaleCompat: String? by sharedPreferences.stringPreference()

    override var setResolvedLocaleInvoked: Boolean by sharedPreferences.booleanPref(defValue = false, key = "is-set-resolved-locale-invoked")
        private set

    override var pushNotificationPermissionRequested: Boolean by sharedPreferences.booleanPref(defValue = false, key = "push-notification-permission-requested")
        private set

    override var isAppOnboardingStarted: Boolean by sharedPreferences.booleanPref()

    /**
     * A null value stands for nothing stored. The clear method below is the only way back to null.
     */
    override var clientVersionStalenessDays: Int? by sharedPreferences.nullableIntPref()
        private set

    override var updateAvailability: Int? by sharedPreferences.nullableIntPref()
        private set

    override var isFlexibleUpdateAvailable: Boolean by sharedPreferences.booleanPref(defValue = false)
        private set

    override var isImmediateUpdateAvailable: Boolean by sharedPreferences.booleanPref(defValue = false)
        private set

    // Declared but never read or written by this class
    private val isEventValidationEnabled: Boolean by sharedPreferences.booleanPref(defValue = false)

    override fun markAppRunOnce() {
        hasRunAppOnce = true
    }

    override fun clearLocale() {
        preferredLocale = null
    }

    override fun markSetResolvedLocaleInvoked() {
        setResolvedLocaleInvoked = true
    }

    override fun markPushNotificationPermissionRequested() {
        pushNotificationPermissionRequested = true
    }

    override fun clearClientVersionStalenessDays() {
        clientVersionStalenessDays = null
    }

    override fun clearUpdateAvailability() {
        updateAvailability = null
    }

    /**
     * This resets to false, the same value read when nothing has been stored.
     */
    override fun clearFlexibleUpdateAvailable() {
        isFlexibleUpdateAvailable = false
    }

    override fun clearImmediateUpdateAvailable() {
        isImmediateUpdateAvailable = false
    }
}
