/*
 * Reacts to the result of enabling autopay according to its kind. On success it records the event
 * twice, once by name and once as a typed event, then shows the confirmation page. Server and
 * network errors each show an error toast, track AUTOPAY_ENABLED_FAIL at WARNING level and turn
 * loading off so the page can be used again. Every branch reaches the page through presenter.page,
 * so the page must already be attached.
 */
package com.eldarix.payment.implementation.autopay

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.functions.Consumer
import app.analytics.LogLevel
import checkout.autopay.AutopayAnalytics.checkoutArea

class AutopayResponseHandler<T : Any>(val presenter: AutopayPresenter) : Consumer<ApiResult<Unit?, *>> {

    override fun accept(response: ApiResult<Unit?, *>) {
        when (response) {
            is ApiResult.SuccessResponse -> {
                presenter.trackingGateway.trackEvent("autopay_enabled")
                presenter.trackingGateway.logEvent(AnalyticsEvent2.AUTOPAY_ENABLED)
                // Loading is not reset on success because the page moves on to the confirmation
                // screen.
                presenter.page.showSuccess()
            }

            is ApiResult.ServerErrorResponse<*> -> {
                // A null body, or a body with no message, yields an Exception with a null message,
                // which is still handled and tracked.
                val errorMessage = (response.body as ErrorResponse?)?.message
                val error = Exception(errorMessage)
                presenter.errorUtils.handleError(error)
                presenter.trackingGateway.trackEventWithArea(
                    AnalyticsEvent2.AUTOPAY_ENABLED_FAIL,
                    checkoutArea,
                    error,
                    logLevel = LogLevel.WARNING
                )
                presenter.page.setLoading(false)
            }
            is ApiResult.NetworkError -> {
                presenter.errorUtils.handleError(response.error)
                presenter.trackingGateway.trackEventWithArea(
                    AnalyticsEvent2.AUTOPAY_ENABLED_FAIL,
                    checkoutArea,
                    response.error,
                    logLevel = LogLevel.WARNING
                )
                presenter.page.setLoading(false)
            }
        }
    }
}
