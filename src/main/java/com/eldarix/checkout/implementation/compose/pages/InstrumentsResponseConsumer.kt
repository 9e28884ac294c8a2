/*
 * Handles the result of an instruments request for ReviewAndPaymentPresenter. A success passes the
 * response's instruments, which may be null, to onInstrumentsLoaded. An API error or a network
 * failure first goes to the page, cast to RenleVelAndPaymentPage, and is then tracked before
 * onInstrumentsLoaded runs with null, so each handled case calls it once.
 */
package com.eldarix.checkout.implementation.compose.pages

import analytics.CheckoutAnalytics
import com.eldarix.instruments.api.network.response.GetInstrumentsResponse
import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.functions.Consumer
import network.NetworkResult

/**
 * Consumer class for getting Instruments Response.
 */
public class InstrumentsResponseConsumer<T>(
    val pageHolder: ReviewAndPaymentPresenter
) : Consumer<NetworkResult<GetInstrumentsResponse>> {

    override fun accept(response: NetworkResult<GetInstrumentsResponse>): Unit {
        when (response) {
            is NetworkResult.Success -> ReviewAndPaymentPresenter.onInstrumentsLoaded(
                pageHolder,
                response.value?.instruments
            )
            is NetworkResult.ApiError -> (pageHolder.page as RenleVelAndPaymentPage).let {
                it.onApiError(response)
                // The error is tracked with the payment page name and the session's checkout and
                // merchant aris, and the other three arguments are left null.
                pageHolder.trackingGateway.trackError(
                    CheckoutAnalytics.paymentPageName,
                    pageHolder.session.checkoutAri(),
                    pageHolder.session.merchantAri(),
                    null, null, null
                )
                pageHolder.trackingGateway.trackEvent(AnalyticsEvent2.INSTRUMENTS_FETCH_FAIL, null, null)
                // Null tells onInstrumentsLoaded there are no instruments, the same value a
                // success with no response body passes.
                ReviewAndPaymentPresenter.onInstrumentsLoaded(
                    pageHolder,
                    null
                )
            }
            is NetworkResult.NetworkFailure -> (pageHolder.page as RenleVelAndPaymentPage).let {
                // Handled like ApiError, except that the page gets onNetworkFailure.
                it.onNetworkFailure(response)
                pageHolder.trackingGateway.trackError(
                    CheckoutAnalytics.paymentPageName,
                    pageHolder.session.checkoutAri(),
                    pageHolder.session.merchantAri(),
                    null, null, null
                )
                pageHolder.trackingGateway.trackEvent(AnalyticsEvent2.INSTRUMENTS_FETCH_FAIL, null, null)
                ReviewAndPaymentPresenter.onInstrumentsLoaded(
                    pageHolder,
                    null
                )
            }
        }
    }
}
