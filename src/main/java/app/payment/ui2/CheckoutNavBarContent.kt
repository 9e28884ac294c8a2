/*
 * Holds a payment method page state, an event handler and a visibility config, and draws them
 * inside a BoxScope by passing all three to PaymentMethodSection when invoked.
 */
package app.payment.ui2

import androidx.compose.runtime.Composable
import app.payment.selection.SelectPaymentMethodPresenter
import app.paymentpage.state.PaymentMethodPageState
import androidx.compose.foundation.layout.BoxScope
import events.UiEventHandler

class CheckoutNavBarContent(
  private val state: PaymentMethodPageState,
  private val eventHandler: UiEventHandler<SelectPaymentMethodPresenter.PaymentMethodEvent>,
  private val config: VisibilityState,
) {

  @Composable
  operator fun BoxScope.invoke() {
    PaymentMethodSection(state, eventHandler, config)
  }
}
