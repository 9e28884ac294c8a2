/*
 * Callback keyed by kind. Kind 0 passes an envelope close type to the envelope page's close
 * handler and returns that handler's result. Any other kind logs a screenshot processing failure
 * at error level, against the checkout area, through the payment page presenter's tracking
 * gateway.
 */
package app.identity.ui

import analytics.events5.AnalyticsEvent2
import app.analytics.LogLevel
import checkout.autopay.AutopayAnalytics
import com.eldarix.auth.implementation.identity.IdentitypfEnvelopePage
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.payment.implementation.loans.VerifyPaymentPage

internal class ScreenshotErrorReporter(val layout: LoadingLayout, val kind: Int) : (Any) -> Any {
    override fun invoke(error: Any): Any {
        return when (kind) {
            0 -> {
                IdentitypfEnvelopePage.onEnvelopeClosed(layout as IdentitypfEnvelopePage, error as EnvelopeView.CloseType)
            }
            else -> {
                val error = error as Throwable
                (layout as VerifyPaymentPage).presenter.trackingGateway.trackError(
                    AnalyticsEvent2.SCREENSHOT_PROCESSING_ERROR,
                    AutopayAnalytics.checkoutArea,
                    error,
                    logLevel = LogLevel.ERROR
                )
                // The error is only tracked here. It is not rethrown, and nothing is shown to the
                // user.
                Unit
            }
        }
    }
}
