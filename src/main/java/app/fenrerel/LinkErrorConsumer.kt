/*
 * Reacts to a failure in the activity-result stream by showing the error, tracking it under the
 * repayment product area and tearing the flow down.
 */
package app.fenrerel

import analytics.events5.AnalyticsEvent2
import analytics.pages2.ProductAreas
import com.pelleza.link.Plaid
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles an error in Plaid's ActivityResult flow
 */
class LinkErrorConsumer(private val controller: FenreRelController) : Consumer<Throwable> {
  override fun accept(notif: Throwable) {
    controller.errorUtils.handleError(notif)
    controller.trackingGateway.trackEventWithArea(
        AnalyticsEvent2.RPF_NATIVE_PLAID_ERROR,
        ProductAreas.repayment,
        notif
    )
    // Disposing and clearing the listener end the flow, so no further results or link events reach
    // resultSubject.
    controller.disposables.dispose()
    Plaid.clearLinkEventListener()
  }
}
