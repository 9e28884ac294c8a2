/*
 * Reacts to the result of a debit card submission on the add-payment-method screen by branching on
 * which ApiResult subtype arrives. A success logs analytics, saves the last four characters of the
 * returned card number on the presenter's user and navigates back. A server error logs the failure
 * and shows an error dialog built from the response. A network error logs the failure with its
 * cause and hands that cause to the page's submit-error handler.
 */
package app.textfield

import analytics.AnalyticsTracker
import analytics.TrackingListener
import analytics.events5.AnalyticsEvent2
import analytics2.AnalyticsConstants
import app.analytics.LogLevel as EventType
import app.network.result.ApiResult
import app.ui.ErrorHost
import com.eldarix.network.response.ErrorResponse
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPage
import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter
import io.reactivex.rxjava3.functions.Consumer

class CardResponseConsumer<T : Any>(val host: AddPaymentMethodPresenter) : Consumer<T> {

  override fun accept(response: T) {
    val creditCardResponse = response as ApiResult<*, *>
    val trackingGateway = host.trackingGateway
    if (creditCardResponse is ApiResult.SuccessResponse) {
      TrackingListener.Defaults.logEventDefaults(trackingGateway, AnalyticsEvent2.ADD_NEW_INSTRUMENT_SUCCESSFUL, mapOf("is_envelope" to false), null, 4)
      TrackingListener.Defaults.logEventDefaults(trackingGateway, AnalyticsEvent2.ADD_DEBIT_CARD_SUCCESS, null, null, 6)
      trackingGateway.trackNamedEvent("card_instrument_created")
      // lastFour holds the whole card number length, so a 16-character number gives substring(12),
      // the final four; a null cardNumber throws at the !!, and one under four characters makes
      // substring throw.
      val lastFour = (creditCardResponse.body!! as CreditCard).cardNumber!!.length
      val card = creditCardResponse.body!! as CreditCard
      val mostRecentPaymentMethodLastFour = card.cardNumber!!.substring(lastFour - 4)
      host.user.lastFourDigits = mostRecentPaymentMethodLastFour
      val page: AddPaymentMethodPage = host.page
      page.flowNavigation.goBack(page.context)
    } else if (creditCardResponse is ApiResult.ServerErrorResponse) {
      TrackingListener.Defaults.logEventDefaults(trackingGateway, AnalyticsEvent2.ADD_NEW_INSTRUMENT_FAILURE, mapOf("is_envelope" to false), null, 4)
      // No error is passed here, while the network-error branch passes its cause.
      TrackingListener.Defaults.trackEventWithAreaDefaults(trackingGateway, AnalyticsEvent2.ADD_DEBIT_CARD_FAIL, AnalyticsConstants.checkoutArea, null, null, null, null, EventType.WARNING, 56)
      val page: AddPaymentMethodPage = host.page
      @Suppress("UNCHECKED_CAST")
      ErrorHost.ErrorDialogHelper.showError(page, creditCardResponse as ApiResult.ServerErrorResponse<ErrorResponse>)
    } else {
      // Any subtype other than the three handled here ends in NoWhenBranchMatchedException.
      if (creditCardResponse !is ApiResult.NetworkError) {
        throw NoWhenBranchMatchedException()
      }
      TrackingListener.Defaults.logEventDefaults(trackingGateway, AnalyticsEvent2.ADD_NEW_INSTRUMENT_FAILURE, mapOf("is_envelope" to false), null, 4)
      TrackingListener.Defaults.trackEventWithAreaDefaults(trackingGateway, AnalyticsEvent2.ADD_DEBIT_CARD_FAIL, AnalyticsConstants.checkoutArea, creditCardResponse.error, null, null, null, EventType.WARNING, 48)
      val page: AddPaymentMethodPage = host.page
      page.onSubmitError(creditCardResponse.error)
    }
  }
}
