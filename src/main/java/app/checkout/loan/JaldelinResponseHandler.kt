/*
 * Consumes the current prequals API result for the loan amount presenter. It logs a fetched or
 * fetch-failed analytics event tagged with the merchant's ari, and on success it also stores the
 * returned amounts in the view model.
 */
package app.checkout.loan

import analytics.TrackingListener
import analytics.events5.AnalyticsEvent2
import app.network.result.ApiResult
import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPresenter
import com.eldarix.guarantee.api.models.CurrentPrequalsResponse
import io.reactivex.rxjava3.functions.Consumer

public class JaldelinResponseHandler(
  public val page: CardTabLoanAmountPresenter,
) : Consumer<ApiResult<out CurrentPrequalsResponse?, *>> {
  public override fun accept(response: ApiResult<out CurrentPrequalsResponse?, *>) {
    val result = response
    if (result is ApiResult.SuccessResponse) {
      this@JaldelinResponseHandler.page.trackingGateway.trackEvent(
          AnalyticsEvent2.ENTER_AMOUNT_CURRENT_JALDELIN_FETCHED, mapOf("merchant_ari" to
          this@JaldelinResponseHandler.page.merchantData.merchant.ari))
      val viewModel = this@JaldelinResponseHandler.page.viewModel
      val body = result.body
      // The body is asserted non-null, so a success carrying a null body throws
      // NullPointerException after the fetched event has already been tracked.
      viewModel.setJaldelinAmounts(body!!.amount, body.boostedFromAmount)
    } else if (result is ApiResult.NetworkError || result is ApiResult.ServerErrorResponse) {
      this@JaldelinResponseHandler.page.trackingGateway.trackEvent(
          AnalyticsEvent2.ENTER_AMOUNT_CURRENT_JALDELIN_FETCH_FAILED, mapOf("merchant_ari" to
          this@JaldelinResponseHandler.page.merchantData.merchant.ari))
    } else {
      // Result subtypes other than success, network error and server error end in
      // NoWhenBranchMatchedException.
      throw NoWhenBranchMatchedException()
    }
  }
}
