/*
 * Handles an emitted item in one of two ways fixed by kind. Kind 0 treats the item as a Throwable
 * from ACH submission, reports it as an ADD_ACH_FAIL warning in the checkout area and passes it to
 * the add-payment-method page's submit-error handler. Any other kind ignores the item and puts the
 * merchant offers page into its loading state.
 */
package app.textfield

import analytics.events5.AnalyticsEvent2
import analytics2.AnalyticsConstants
import app.analytics.LogLevel as EventType
import com.eldarix.feed.merchantDetails.offers.MerchantDetailsOffersPage
import com.eldarix.feed.merchantDetails.offers.MerchantDetailsOffersPresenter
import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPage
import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter
import io.reactivex.rxjava3.functions.Consumer

class PaymentErrorConsumer(val host: Any, val kind: Int) : Consumer<Any> {

  override fun accept(value: Any) {
    when (this.kind) {
      0 -> {
        val error = value as Throwable
        val presenter = this.host as AddPaymentMethodPresenter
        presenter.trackingGateway.trackEventWithArea(AnalyticsEvent2.ADD_ACH_FAIL, AnalyticsConstants.checkoutArea, error, null, null, null, EventType.WARNING)
        val page: AddPaymentMethodPage = presenter.page
        page.onSubmitError(error)
      }
      else -> {
        val page: MerchantDetailsOffersPage = (this.host as MerchantDetailsOffersPresenter).page
        page.setLoading(true)
      }
    }
  }
}
