/*
 * Maps the vcn merchant lookup result to the single that creates a checkout for the given amount,
 * which fits an Rx flatMap. It first logs the merchant type event and then picks the checkout's
 * merchant from the response. Server errors skip checkout creation and emit a network error effect
 * instead.
 */
package app.checkout.loan

import analytics.TrackingListener
import analytics.events5.AnalyticsEvent2
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import app.onboarding.state.PfResult
import app.shopping.checkout.ActionListener
import app.shopping.checkout.CheckoutService
import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPresenter
import com.eldarix.shopping.network.api.VcnMerchantResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import org.joda.money.Money

public class VcnMerchantResponseMapper(
  public val page: CardTabLoanAmountPresenter,
  public val api: CheckoutService,
  public val amount: Money,
  public val options: ActionListener,
) : Function<ApiResult<out VcnMerchantResponse, *>, SingleSource<out PfResult>> {
  public override fun apply(vcnMerchantResponse: ApiResult<out VcnMerchantResponse, *>):
      SingleSource<out PfResult> {
    val result = vcnMerchantResponse
    val merchantTypeTracker = this@VcnMerchantResponseMapper.page.merchantTypeTracker
    // The logged properties hold the product type on success, "not_found" on a network error and
    // null on a server error. Any other subtype throws before anything is logged.
    merchantTypeTracker.trackingGateway.logEvent(
        AnalyticsEvent2.MERCHANT_DETAILS_MERCHANT_TYPE, (if (result is ApiResult.SuccessResponse) mapOf("merchant_type" to (result.body as VcnMerchantResponse).productType) else if (result is ApiResult.NetworkError) mapOf("merchant_type" to "not_found") else if (result is ApiResult.ServerErrorResponse) null else throw NoWhenBranchMatchedException()))
    val merchantData = this@VcnMerchantResponseMapper.page.merchantData
    // On success the merchant gets the response's ari and API key.
    return if (result is ApiResult.SuccessResponse) {
        val body = result.body!!
        // The copy keeps every other merchant field. In both checkout paths the two middle
        // arguments of createCheckoutFromAmount are null.
        this@VcnMerchantResponseMapper.api.createCheckoutFromAmount(merchantData.merchant.copy(ari = body.merchantAri, publicApiKey = body.publicApiKey),
            this@VcnMerchantResponseMapper.amount, null, null, this@VcnMerchantResponseMapper.options)
    } else {
        // A network error still creates the checkout. The merchant keeps its existing ari.
        if (result is ApiResult.NetworkError) {
            this@VcnMerchantResponseMapper.api.createCheckoutFromAmount(merchantData.merchant,
                this@VcnMerchantResponseMapper.amount, null, null, this@VcnMerchantResponseMapper.options)
        } else {
            if (result !is ApiResult.ServerErrorResponse) {
                throw NoWhenBranchMatchedException()
            }
            // The server error is wrapped unchanged in NetworkErrorEffect. The cast to an
            // ErrorResponse result is unchecked, so the error body's type is not verified here.
            @Suppress("UNCHECKED_CAST")
            Single.just(PfResult.PfEffect.NetworkErrorEffect(serverErrorResponse = result as ApiResult.ServerErrorResponse<ErrorResponse>))
        }
    }
  }
}
