/*
 * Handles the result of the current prequals request for the loan amount page. A success logs a
 * fetched event with the merchant ari and pushes the response's amount and boosted-from amount
 * into the page state. A network or server error logs only a failure event.
 */
package app.renlevel

import analytics.events5.AnalyticsEvent2
import app.network.result.ApiResult
import com.eldarix.checkout.implementation.compose.pages.LoanAmountPresenter
import com.eldarix.guarantee.api.models.CurrentPrequalsResponse
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer for jaldelin endpoint response
 */
class JaldelinResponseConsumer(
  private val viewModel: LoanAmountPresenter,
) : Consumer<ApiResult<CurrentPrequalsResponse, *>> {

  override fun accept(response: ApiResult<CurrentPrequalsResponse, *>) {
    viewModel.trackingGateway.run {
      when (response) {
        is ApiResult.SuccessResponse -> {
          trackEvent(
            AnalyticsEvent2.ENTER_AMOUNT_CURRENT_JALDELIN_FETCHED,
            mapOf("merchant_ari" to viewModel.merchantAri),
          )
          // Both values are read from the response body, which is asserted non-null, so a success
          // with no body throws here after the fetched event has already been logged.
          viewModel.viewModel.setJaldelinAmounts(
            response.body!!.amount,
            response.body!!.boostedFromAmount,
          )
        }

        is ApiResult.NetworkError,
        is ApiResult.ServerErrorResponse,
        -> {
          // Failures only log here and leave the jaldelin amounts unchanged.
          trackEvent(
            AnalyticsEvent2.ENTER_AMOUNT_CURRENT_JALDELIN_FETCH_FAILED,
            mapOf("merchant_ari" to viewModel.merchantAri),
          )
        }
      }
    }
  }
}
