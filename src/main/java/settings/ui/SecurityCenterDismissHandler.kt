/*
 * Handles dismissal of the Security Center envelope. It closes the experience, logs
 * ENVELOPE_DISMISSED with the experience and its query params, then restarts the page flow. The
 * closeType argument is not used.
 */
package settings.ui

import analytics.events5.AnalyticsEvent2
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.settings.SecurityCenterPage

public class SecurityCenterDismissHandler(
    private val securityCenterPage: SecurityCenterPage,
) : (EnvelopeView.CloseType) -> Unit {
    override fun invoke(closeType: EnvelopeView.CloseType): Unit {
        val securityCenterExperience = securityCenterPage.presenter.securityCenterExperience
        securityCenterExperience.close()

        securityCenterPage.presenter.trackingGateway.logEvent(
            AnalyticsEvent2.ENVELOPE_DISMISSED,
                mapOf(
                    "flow_type" to securityCenterPage.presenter.securityCenterExperience,
                    "params" to securityCenterPage.presenter.securityCenterExperience.queryParams,
                ),
        )
        // The restart comes last, so the event above records the state from before the flow
        // restarts.
        securityCenterPage.presenter.securityCenterPage.restartFlow()
    }
}
