/*
 * Handles the result of the proactive merchant request on the browser presenter. A success is
 * split by the decision in its body. An eligible or declined decision stores proactive info on the
 * presenter and then shows it. A not-eligible decision is only tracked, and an unknown one does
 * nothing. A network error is logged and shown as a no-internet error, and a server error is shown
 * as a general error.
 */
package app.browser.ui

import analytics.events5.AnalyticsEvent2
import app.money.fromMajorAmount
import app.network.result.ApiResult
import app.network.result.ApiResult.NetworkError as NetworkError2
import app.network.result.ApiResult.ServerErrorResponse
import app.network.result.ApiResult.SuccessResponse as SuccessResponse2
import com.eldarix.browser.implementation.InAppBrowserPresenter
import com.eldarix.guarantee.api.models.ProactiveMerchantJaldelinInfo
import com.eldarix.shopping.network.api.JaldelinDecision
import com.eldarix.shopping.network.api.ProactiveMerchantJaldelinResponse
import io.reactivex.rxjava3.functions.Consumer
import org.joda.money.CurrencyUnit

class JaldelinResponseConsumer(
  private val browser: InAppBrowserPresenter
) : Consumer<ApiResult<ProactiveMerchantJaldelinResponse, *>> {
  override fun accept(
    proactiveMerchantJaldelinResponse: ApiResult<ProactiveMerchantJaldelinResponse, *>
  ) {
    when (proactiveMerchantJaldelinResponse) {
      is SuccessResponse2 -> {
        // A success is expected to carry a body. A null body throws here, inside the consumer.
        val response: ProactiveMerchantJaldelinResponse =
            proactiveMerchantJaldelinResponse.body!!
        when (response.jaldelinDecision) {
          JaldelinDecision.ELIGIBLE -> {
            // The amount from the response is paired with the currency of the browser's locale. An
            // eligible decision also requires a non-null amount.
            val jaldelinAmount = fromMajorAmount(
                response.jaldelinAmount!!,
                CurrencyUnit.of(browser.locale)
            )
            val jaldelinAmountInfo = ProactiveMerchantJaldelinInfo.JaldelinAmountInfo(
                jaldelinAmount,
                ProactiveMerchantJaldelinInfo.JaldelinAmountInfo.JaldelinTrackingInfo()
            )
            // The amount info is stored on the browser before the amount and jaldelin are shown.
            browser.proactiveJaldelinInfo = jaldelinAmountInfo
            browser.page.showJaldelinAmount(jaldelinAmount)
            browser.showProactiveJaldelin(null)
          }

          JaldelinDecision.UNKNOWN -> {
            // Nothing to show for an unknown decision.
          }

          // The declination info carries the current merchant ari, and the presenter is told to
          // show it in the same way as an eligible result.
          JaldelinDecision.JaldelinDeclined -> {
            browser.proactiveJaldelinInfo =
                ProactiveMerchantJaldelinInfo.JaldelinDeclinationInfo(browser.browserInfo.merchantAri)
            browser.showProactiveJaldelin(null)
          }

          // Nothing is stored or shown here. Only an analytics event records that it was not
          // shown, with a null amount.
          JaldelinDecision.NOT_ELIGIBLE ->
            browser.trackEvent(
                AnalyticsEvent2.BROWSER_MERCHANT_JALDELIN_SHOWN,
                mapOf(
                    "jaldelin_shown" to "false",
                    "merchant_jaldelin_decision" to "ineligible",
                    "merchant_jaldelin_amount" to null,
                    "type" to browser.browserInfo.browserType
                )
            )
        }
      }

      is NetworkError2 -> {
        // The event is logged before the no-internet error is shown, and the whole result is
        // passed to the page.
        browser.trackingGateway.logEvent(AnalyticsEvent2.SHOP_PCX_NETWORK_ERROR)
        browser.page.showNoInternetError(proactiveMerchantJaldelinResponse)
      }

      is ServerErrorResponse -> browser.page.showError(proactiveMerchantJaldelinResponse)
    }
  }
}
