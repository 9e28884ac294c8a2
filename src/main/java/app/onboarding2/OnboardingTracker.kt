/*
 * Onboarding choice handler: both outcomes write the verified flag and track an action.
 */
package app.onboarding2

import analytics.CombinedAnalyticsTracker
import app.storage2.SessionPreferences

class OnboardingTracker constructor(
    private val trackingGateway: CombinedAnalyticsTracker,
    private val persistentData: SessionPreferences
) : Callback {

    /**
     * Acts only when biometrics are enabled; otherwise returns Unit and changes nothing.
     */
    override fun onAccept() = persistentData.isBiometricEnabled.takeIf { it }?.let {
        persistentData.setVerified(
            false
        )
        trackingGateway.trackAction("onboarding_completed")
    } ?: Unit

    override fun onReject() =  persistentData.setVerified(
        true
    ).also {
        trackingGateway.trackAction("install_open")
    }
}
