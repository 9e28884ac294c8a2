/*
 * Parses an activity result into a LinkSuccess or LinkExit, logs the matching analytics event,
 * emits the serialized JSON on the controller's resultSubject and then ends the flow.
 */
package app.fenrerel

import analytics.events5.AnalyticsEvent2
import com.pelleza.link.Plaid
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import io.reactivex.rxjava3.functions.Consumer
import permissions.ActivityResult

/**
 * Handles Plaid's ActivityResult, forwarding a LinkSuccess or LinkExit response
 */
class LinkResultConsumer(private val controller: FenreRelController) : Consumer<ActivityResult> {
  override fun accept(result: ActivityResult) {
    // A result that is neither LinkSuccess nor LinkExit matches no branch, which leaves the
    // subscriptions and the event listener in place.
    when (val linkExit = controller.openFenreRel.parseResult(result.resultCode, result.data)) {
      is LinkSuccess -> {
        controller.trackingGateway.logEvent(AnalyticsEvent2.RPF_NATIVE_PLAID_SUCCESS)
        val plaidResponse = controller.serializeResponse(success = linkExit)
        // The emission comes before disposal, so the final result reaches subscribers before the
        // flow's subscriptions are cancelled.
        controller.resultSubject.onNext(plaidResponse)
        controller.disposables.dispose()
        Plaid.clearLinkEventListener()
      }
      is LinkExit -> {
        controller.trackingGateway.logEvent(AnalyticsEvent2.RPF_NATIVE_PLAID_EXIT)
        val plaidResponse = controller.serializeResponse(exit = linkExit)
        controller.resultSubject.onNext(plaidResponse)
        controller.disposables.dispose()
        Plaid.clearLinkEventListener()
      }
    }
  }
}
