/*
 * Handles the value emitted by addCreditCard. Each ApiResult case logs analytics events, reports
 * an outcome for both success-rate keys and then hands the result to presenter.page. It runs on
 * the UI scheduler because the chain observes there, and any other value type throws
 * NoWhenBranchMatchedException.
 */
package addcard.ui

import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.network.response.ErrorResponse
import analytics.events5.AnalyticsEvent2
import app.analytics.LogLevel
import app.network.result.ApiResult
import app.performance.PerformanceTracker
import analytics2.AnalyticsConstants.checkoutArea
import analytics2.AnalyticsConstants.successRateAddPaymentInstrument
import io.reactivex.rxjava3.functions.Consumer
import kotlin.NoWhenBranchMatchedException

/**
 * It is typed as Consumer<Any>, so the result kind is picked by runtime type checks in the when
 * below.
 */
class CreditCardResponseConsumer(val presenter: AddCardPresenter) : Consumer<Any> {
    override fun accept(creditCardResponse: Any) {
        when (creditCardResponse) {
            is ApiResult.SuccessResponse<*> -> {
                presenter.trackingGateway.trackEventWithProperties(AnalyticsEvent2.ADD_NEW_INSTRUMENT_SUCCESSFUL, mapOf("is_envelope" to false))
                presenter.trackingGateway.trackEvent(AnalyticsEvent2.ADD_DEBIT_CARD_SUCCESS)
                presenter.trackingGateway.trackPage("card_instrument_created")
                presenter.performanceTracker.trackResult(AddCardPresenter.successRateKey, PerformanceTracker.TrackingStatus.Success)
                presenter.performanceTracker.trackResult(successRateAddPaymentInstrument, PerformanceTracker.TrackingStatus.Success)
                // The body is asserted non-null and cast to CreditCard only after all tracking
                // calls have run.
                presenter.page.onCardAdded(creditCardResponse.body!! as CreditCard)
            }

            is ApiResult.ServerErrorResponse<*> -> {
                // The type argument is erased at run time, so this cast is unchecked.
                @Suppress("UNCHECKED_CAST")
                val response = creditCardResponse as ApiResult.ServerErrorResponse<ErrorResponse>
                presenter.trackingGateway.trackEventWithProperties(AnalyticsEvent2.ADD_NEW_INSTRUMENT_FAILURE, mapOf("is_envelope" to false))
                presenter.trackingGateway.trackEventWithArea(AnalyticsEvent2.ADD_DEBIT_CARD_FAIL, checkoutArea, null, logLevel = LogLevel.WARNING)
                presenter.performanceTracker.apply {
                    // A 400 response is recorded as Canceled and any other code as the mapped HTTP
                    // error; for example, 400 gives Canceled for both keys, while 500 gives
                    // response.toHttpError().
                    if (response.code != 400) {
                        trackResult(AddCardPresenter.successRateKey, response.toHttpError())
                        trackResult(successRateAddPaymentInstrument, response.toHttpError())
                    } else {
                        trackResult(AddCardPresenter.successRateKey, PerformanceTracker.TrackingStatus.Canceled)
                        trackResult(successRateAddPaymentInstrument, PerformanceTracker.TrackingStatus.Canceled)
                    }
                }
                // The view is told only after the failure events and statuses are recorded.
                presenter.page.showError(response)
            }

            is ApiResult.NetworkError -> {
                presenter.trackingGateway.trackEventWithProperties(AnalyticsEvent2.ADD_NEW_INSTRUMENT_FAILURE, mapOf("is_envelope" to false))
                // Unlike the server-error branch, this passes the throwable into the failure
                // event, and reportError then gives it to ErrorToastHandler.
                presenter.trackingGateway.trackEventWithArea(AnalyticsEvent2.ADD_DEBIT_CARD_FAIL, checkoutArea, creditCardResponse.error, null, logLevel = LogLevel.WARNING)
                presenter.performanceTracker.trackResult(AddCardPresenter.successRateKey, PerformanceTracker.TrackingStatus.Error(creditCardResponse.error))
                presenter.performanceTracker.trackResult(successRateAddPaymentInstrument, PerformanceTracker.TrackingStatus.Error(creditCardResponse.error))
                presenter.page.reportError(creditCardResponse.error)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
