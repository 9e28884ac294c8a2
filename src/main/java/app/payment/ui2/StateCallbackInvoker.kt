/*
 * Acts as a no-argument callback that sends a HelpButtonClicked event carrying the page state's
 * contextualFAQScreen; that value must be non-null, or the call throws.
 */
package app.payment.ui2

import app.payment.selection.SelectPaymentMethodPresenter
import app.paymentpage.state.PaymentMethodPageState
import events.UiEventHandler

class StateCallbackInvoker(
  private val callback: UiEventHandler<SelectPaymentMethodPresenter.PaymentMethodEvent>,
  private val state: PaymentMethodPageState,
) : () -> Unit {
  override fun invoke() {
    callback.onEvent(
      SelectPaymentMethodPresenter.PaymentMethodEvent.HelpButtonClicked(state.contextualFAQScreen!!),
    )
  }
}
