/*
 * Success consumer for an email-change request: it logs the accepted event with the proposed
 * address and then leaves the edit page. It reads the tracker and the page from the shared
 * EditEmailState, so the page must be assigned before a response arrives. The response body itself
 * is not read.
 */
package settings.ui

import analytics.TrackingListener
import analytics.withoutNulls
import analytics.events5.AnalyticsEvent2
import android.content.Context
import com.eldarix.settings.SettingsEditEmailPage
import com.eldarix.settings.network.response.ChangeEmailResponse
import io.reactivex.rxjava3.functions.Consumer

internal class ProposedEmailAcceptedConsumer(
    private val state: EditEmailState,
    private val newEmail: String?,
) : Consumer<ChangeEmailResponse> {
    override fun accept(changeEmailResponse: ChangeEmailResponse) {
        val trackingGateway = state.trackingGateway
        // old_email is given as null here, and the map passes through withoutNulls before it is
        // logged.
        TrackingListener.Defaults.logEventDefaults(
            trackingGateway,
            AnalyticsEvent2.PROPOSED_EMAIL_CHANGE_ACCEPTED,
            mapOf("old_email" to null, "new_email" to newEmail).withoutNulls(),
            null,
            4
        )
        val page: SettingsEditEmailPage = state.page
        val context: Context = page.context
        // The change is done: back to the page the edit was opened from.
        page.flowNavigation.goBack(context)
    }
}
