/*
 * Handles one of two callbacks chosen by kind: kind 0 passes a PfResult to its handler, and any
 * other kind treats the input as a startup failure of an ActivityStartupStateMachine. Retryable
 * failures are absorbed and return Unit, while all others are tracked in the platform area and
 * then rethrown.
 */
package app.renlevel

import app.analytics.event.HandleActivityOnCreateErrorEvent
import app.network.errors.ErrorClassifier
import app.onboarding.state.PfResult
import app.onboarding.state.PfResultHandler
import app.startup.ActivityStartupStateMachine
import analytics.page.AnalyticsPages

class CheckoutErrorReporter(val receiver: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val result = input as PfResult
                // Kind 0's receiver is the review page presenter's PfResultHandler.
                (receiver as PfResultHandler).handle(result)
                Unit
            }
            else -> {
                val throwable = input as Throwable
                val stateMachine = receiver as ActivityStartupStateMachine
                if (!with(ErrorClassifier) { throwable.isRetryable() }) {
                    stateMachine.trackingGateway.trackEventWithArea(
                        HandleActivityOnCreateErrorEvent.INSTANCE,
                        AnalyticsPages.platformArea,
                        throwable,
                    )
                    // Rethrowing after tracking lets the caller's own error path see the same
                    // throwable.
                    throw throwable
                }
                Unit
            }
        }
    }
}
