package app.payment.ui2

import androidx.compose.runtime.Composable
import app.payment.selection.SelectPaymentMethodPresenter
import app.paymentpage.state.PaymentMethodPageState
import c0.j_2
import events.UiEventHandler

class CheckoutNavBarContent(
  private val state: PaymentMethodPageState,
  private val eventHandler: UiEventHandler<SelectPaymentMethodPresenter.PaymentMethodEvent>,
  private val config: PaymentSectionConfig,
) {

  @Composable
  operator fun j_2.invoke() {
    PaymentMethodSection(state, eventHandler, config)
  }
}
