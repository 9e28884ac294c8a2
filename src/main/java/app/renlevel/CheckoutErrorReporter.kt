package app.renlevel

import app.analytics.event.HandleActivityOnCreateErrorEvent
import app.network.errors.ErrorClassifier
import app.onboarding.state.PfResult
import app.startup.ActivityStartupStateMachine
import analytics.page.AnalyticsPages
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter

class CheckoutErrorReporter(val receiver: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val result = input as PfResult
                (receiver as ReviewAndPaymentPresenter).pfResultHandler.handle(result)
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
                    throw throwable
                }
                Unit
            }
        }
    }
}
