/*
 * Error consumer for an email-change request: it logs the rejected event with the proposed address
 * and the throwable's message, then hands the throwable to the page's error handling. The tracker
 * and the page come from the shared EditEmailState.
 */
package settings.ui

import analytics.TrackingListener
import analytics.withoutNulls
import analytics.events5.AnalyticsEvent2
import com.eldarix.settings.SettingsEditEmailPage
import io.reactivex.rxjava3.functions.Consumer

internal class ProposedEmailRejectedConsumer(
    private val state: EditEmailState,
    private val newEmail: String?,
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        val trackingGateway = state.trackingGateway
        TrackingListener.Defaults.logEventDefaults(
            trackingGateway,
            AnalyticsEvent2.PROPOSED_EMAIL_CHANGE_REJECTED,
            mapOf(
                "old_email" to null, "new_email" to newEmail,
                "message" to throwable.message
            ).withoutNulls(),
            null,
            4
        )
        val page: SettingsEditEmailPage = state.page
        // Unlike the accepted path, nothing here navigates away from the edit page.
        page.errorUtils.handleError(throwable)
    }
}
