/*
 * Reports onboarding SDK errors only when the exception matches a known error; other exceptions
 * are ignored. A match is tracked twice under the savings product area, first as a product-flow
 * SDK error and then as a savings onboarding failure. Between the two events it sets the
 * submitting flag and logs a tap to success-rate monitoring.
 */
package app.savings.welcome

import analytics.events5.AnalyticsEvent2
import app.network.errors2.matchKnownError
import com.eldarix.envelope_sdk.EnvelopeException
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyValuePropPresenter
import app.di.EnvelopeExceptionMapper
import savings.analytics.SavingsPages

internal class OnboardingErrorTracker(private val container: IntroToMoneyValuePropPresenter) :
    (EnvelopeException, Map<String, Any>) -> Unit {
    override fun invoke(
        exception: EnvelopeException,
        errorData: Map<String, Any>,
    ) {
        if (exception.matchKnownError() != null) {
            val productArea: ProductArea = SavingsPages.savingsArea
            val event: AnalyticsEvent2 = AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR
            val container: IntroToMoneyValuePropPresenter = container
            container.trackingGateway.trackEventWithArea(
                event,
                productArea,
                EnvelopeExceptionMapper.wrapException(exception),
                null,
                errorData,
            )
            container.isSubmitting = true
            container.successRateMonitoringUseCase.logTap()
            // The second event reuses the same area, error data and wrapping of the exception as
            // the first.
            container.trackingGateway.trackEventWithArea(
                AnalyticsEvent2.SAVINGS_ONBOARDING_FAILURE,
                productArea,
                EnvelopeExceptionMapper.wrapException(exception),
                null,
                errorData,
            )
        }
    }
}
