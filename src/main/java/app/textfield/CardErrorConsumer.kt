/*
 * Handles a failure from the debit card submission stream. The item is cast to Throwable, reported
 * as an ADD_DEBIT_CARD_FAIL warning in the checkout area, then passed to the page's submit-error
 * handler, and a non-Throwable item throws ClassCastException.
 */
package app.textfield

import analytics.events5.AnalyticsEvent2
import analytics2.AnalyticsConstants
import app.analytics.LogLevel as EventType
import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPage
import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter
import io.reactivex.rxjava3.functions.Consumer

class CardErrorConsumer<T : Any>(val host: AddPaymentMethodPresenter) : Consumer<T> {

  override fun accept(it: T) {
    val error = it as Throwable
    val presenter = host
    presenter.trackingGateway.trackEventWithArea(AnalyticsEvent2.ADD_DEBIT_CARD_FAIL, AnalyticsConstants.checkoutArea, error, null, null, null, EventType.WARNING)
    val page: AddPaymentMethodPage = presenter.page
    page.onSubmitError(error)
  }
}
