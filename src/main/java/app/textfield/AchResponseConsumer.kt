/*
 * Reacts to the result of an ACH submission on the add-payment-method screen by branching on which
 * ApiResult subtype arrives. A success logs analytics, saves the last four characters of the
 * returned account number on the presenter's user and navigates back. A server error logs the
 * failure and shows an error dialog built from the response. A network error logs the failure with
 * its cause and passes that cause to the page's submit-error handler.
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
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPage
import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter
import io.reactivex.rxjava3.functions.Consumer

class AchResponseConsumer<T : Any>(val host: AddPaymentMethodPresenter) : Consumer<T> {

  override fun accept(response: T) {
    val achResponse = response as ApiResult<*, *>
    val trackingGateway = host.trackingGateway
    if (achResponse is ApiResult.SuccessResponse) {
      TrackingListener.Defaults.logEventDefaults(trackingGateway, AnalyticsEvent2.ADD_NEW_INSTRUMENT_SUCCESSFUL, mapOf("is_envelope" to false), null, 4)
      TrackingListener.Defaults.logEventDefaults(trackingGateway, AnalyticsEvent2.ADD_ACH_SUCCESS, null, null, 6)
      trackingGateway.trackNamedEvent("successfully_added_ach")
      // lastFour holds the whole account number length, so for a 9-character number substring(5)
      // keeps the final four; a number under four characters gives a negative index and substring
      // throws.
      val lastFour = (achResponse.body!! as Ach).accountNumber.length
      val ach = achResponse.body!! as Ach
      val mostRecentPaymentMethodLastFour = ach.accountNumber.substring(lastFour - 4)
      host.user.lastFourDigits = mostRecentPaymentMethodLastFour
      val page: AddPaymentMethodPage = host.page
      page.flowNavigation.goBack(page.context)
    } else if (achResponse is ApiResult.ServerErrorResponse) {
      TrackingListener.Defaults.logEventDefaults(trackingGateway, AnalyticsEvent2.ADD_NEW_INSTRUMENT_FAILURE, mapOf("is_envelope" to false), null, 4)
      // The error argument is null here, while the network-error branch passes its cause.
      TrackingListener.Defaults.trackEventWithAreaDefaults(trackingGateway, AnalyticsEvent2.ADD_ACH_FAIL, AnalyticsConstants.checkoutArea, null, null, null, null, EventType.WARNING, 60)
      val page: AddPaymentMethodPage = host.page
      @Suppress("UNCHECKED_CAST")
      ErrorHost.ErrorDialogHelper.showError(page, achResponse as ApiResult.ServerErrorResponse<ErrorResponse>)
    } else {
      // Any subtype other than the three handled here ends in NoWhenBranchMatchedException.
      if (achResponse !is ApiResult.NetworkError) {
        throw NoWhenBranchMatchedException()
      }
      TrackingListener.Defaults.logEventDefaults(trackingGateway, AnalyticsEvent2.ADD_NEW_INSTRUMENT_FAILURE, mapOf("is_envelope" to false), null, 4)
      TrackingListener.Defaults.trackEventWithAreaDefaults(trackingGateway, AnalyticsEvent2.ADD_ACH_FAIL, AnalyticsConstants.checkoutArea, achResponse.error, null, null, null, EventType.WARNING, 56)
      val page: AddPaymentMethodPage = host.page
      page.onSubmitError(achResponse.error)
    }
  }
}
