/*
 * Reports an error from the orchestrator's messaging consent update as a tracking event in the
 * platform analytics area, passing the throwable along.
 */
package melbevan

import analytics.events5.AnalyticsEvent2
import analytics.page.AnalyticsPages
import io.reactivex.rxjava3.functions.Consumer

class LogoutErrorLogger<T>(
    val orchestrator: LogoutOrchestrator,
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        orchestrator.trackingGateway.trackEventWithArea(
            AnalyticsEvent2.PUSH_NOTIFICATION_SYNC_TOKEN_ERROR_LOGOUT,
            AnalyticsPages.platformArea,
            error,
        )
    }
}
