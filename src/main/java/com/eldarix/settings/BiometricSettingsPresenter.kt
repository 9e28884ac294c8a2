/*
 * Connects a biometric settings view to stored user flags, analytics and passcode navigation.
 * attachPage renders the current biometric and passcode state, and the toggle and tap handlers
 * turn user input into stored flags, logged events or pushed passcode pages. Whether biometrics
 * can be switched on depends on the passcode state in DeviceSessionStore. Navigation goes through
 * the nullable page, so nothing is pushed while no view is attached.
 */
package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.auth.contracts.EditType
import app.storage2.DeviceSessionStore
import app.tabs.NavTab
import app.ui.ListView
import app.user2.User2
import actions.PasscodePathFactory
import navigation3.NavigationMode
import settings.isSettingsValid
import androidx.biometric.BiometricManager

class BiometricSettingsPresenter(
        val user: User2,
        val trackingGateway: CombinedAnalyticsTracker,
        val biometricManager: BiometricManager,
        val applicationSecurity: DeviceSessionStore,
        val passcodePathProvider: PasscodePathFactory
) {
    /**
     * Null until attachPage runs and again after detachPage.
     */
    var page: BiometricSettingsView? = null

    /** Lets go of the page when it leaves the window, so no callback reaches a detached view. */
    fun detachPage() {
        page = null
    }

    /**
     * The view is stored before it is rendered; validity and checked state are passed separately,
     * so a stored flag can show as checked even when isSettingsValid is false.
     */
    fun attachPage(page: BiometricSettingsView) {
        this.page = page
        page.setBiometricState(biometricManager.isSettingsValid(), user.isBiometricEnabled())
        page.setPasscodeEnabled(applicationSecurity.isActive())
    }

    /**
     * Response to toggling the "biometric" switch
     */
    fun onFingerprintToggled(isFingerprintEnabled: Boolean) {
        if (isFingerprintEnabled) {
            // Biometrics are enabled only when a passcode is active; otherwise the stored flag
            // stays unchanged and the passcode editor is appended in BIOMETRIC mode.
            if (applicationSecurity.isActive()) {
                user.setBiometricEnabled(true)
                trackingGateway.logEvent(AnalyticsEvent2.SETTINGS_FINGERPRINT_ENABLED)
            } else {
                trackingGateway.logEvent(AnalyticsEvent2.SETTINGS_FINGERPRINT_ENABLED_NO_PIN)
                page?.showItem(
                        passcodePathProvider.editPasscodePath(EditType.BIOMETRIC),
                        NavigationMode.APPEND)
            }
        } else {
            // Disabling needs no passcode check and always clears the stored flag.
            user.setBiometricEnabled(false)
            trackingGateway.logEvent(AnalyticsEvent2.SETTINGS_FINGERPRINT_DISABLED)
        }
    }

    fun onPasscodeSettingsTapped() {
        val isPasscodeSet = applicationSecurity.isActive()
        // An existing passcode opens the editor in edit-or-disable mode; without one, the
        // create-passcode path is built for the home tab.
        if (isPasscodeSet) {
            page?.showItem(
                    passcodePathProvider.editPasscodePath(EditType.EDIT_OR_DISABLE),
                    NavigationMode.APPEND)
        } else {
            page?.showItem(
                    passcodePathProvider.createPasscodePath(NavTab.HOME),
                    NavigationMode.APPEND)
        }
    }



    interface BiometricSettingsView : ListView {
        fun setBiometricState(isBiometricValid: Boolean, checked: Boolean)
        fun logout()
        fun setPasscodeEnabled(enabled: Boolean)
    }
}
