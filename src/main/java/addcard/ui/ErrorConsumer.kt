/*
 * Receives a Throwable that ends the addCreditCard stream, which is separate from an
 * ApiResult.NetworkError value. It logs the failure event with the throwable, records Error for
 * both success-rate keys and passes the throwable to the page's error handler.
 */
package addcard.ui

import io.reactivex.rxjava3.functions.Consumer
import analytics.events5.AnalyticsEvent2
import app.analytics.LogLevel
import app.performance.PerformanceTracker
import analytics2.AnalyticsConstants.checkoutArea
import analytics2.AnalyticsConstants.successRateAddPaymentInstrument

class ErrorConsumer(val presenter: AddCardPresenter) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        presenter.trackingGateway.trackEventWithArea(AnalyticsEvent2.ADD_DEBIT_CARD_FAIL, checkoutArea, it, null, null, logLevel = LogLevel.WARNING)
        presenter.performanceTracker.trackResult(AddCardPresenter.successRateKey, PerformanceTracker.TrackingStatus.Error(it))
        presenter.performanceTracker.trackResult(successRateAddPaymentInstrument, PerformanceTracker.TrackingStatus.Error(it))
        presenter.page.reportError(it)
    }
}
