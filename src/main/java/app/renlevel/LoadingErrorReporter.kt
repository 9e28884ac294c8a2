/*
 * Handles one of three callbacks chosen by kind: passing a PfResult to its handler, filtering a
 * splash retry failure, or clearing a Boolean Compose state. Each branch ends by returning Unit
 * unless a non-retryable error is rethrown.
 */
package app.renlevel

import androidx.compose.runtime.MutableState
import app.analytics.event.HandleSplashPageRetryButtonClickedErrorEvent
import app.network.errors.ErrorClassifier
import app.onboarding.state.PfResult
import app.onboarding.state.PfResultHandler
import app.startup.ActivityStartupStateMachine
import analytics.page.AnalyticsPages

class LoadingErrorReporter(val receiver: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val result = input as PfResult
                // Kind 0's receiver is the review page presenter's PfResultHandler.
                (receiver as PfResultHandler).handle(result)
            }
            1 -> {
                val error = input as Throwable
                val stateMachine = receiver as ActivityStartupStateMachine
                // Retryable errors are dropped silently; any other error is tracked with the
                // splash retry event in the platform area and then rethrown to the caller.
                if (!with(ErrorClassifier) { error.isRetryable() }) {
                    stateMachine.trackingGateway.trackEventWithArea(
                        HandleSplashPageRetryButtonClickedErrorEvent.INSTANCE,
                        AnalyticsPages.platformArea,
                        error
                    )
                    throw error
                }
            }
            else -> {
                (receiver as MutableState<Boolean>).value = false
            }
        }
        return Unit
    }
}
