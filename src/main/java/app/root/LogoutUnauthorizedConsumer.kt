/*
 * Logs out the current activity when an unauthorized auth event arrives, and records an analytics
 * event before doing so.
 */
package app.root

import analytics.events5.AnalyticsEvent2
import app.auth3.AuthEvent
import app.auth3.UnauthorizedEvent
import com.eldarix.central.CentralApplication
import io.reactivex.rxjava3.functions.Consumer

class LogoutUnauthorizedConsumer(val application: CentralApplication) : Consumer<AuthEvent> {
    override fun accept(event: AuthEvent) {
        // Other AuthEvent types are ignored.
        when (event) {
            is UnauthorizedEvent -> {
                val eventName = AnalyticsEvent2.LOGOUT_UNAUTHORIZED_USER
                // With no current activity, the event is not logged and the logout does not run.
                application.currentActivity?.let { activity ->
                    val metaData = mapOf<String, Any>(
                        "service" to false
                    )
                    application.trackingGateway.logEvent(eventName, metaData)
                    activity.logout()
                }
            }
        }
    }
}
