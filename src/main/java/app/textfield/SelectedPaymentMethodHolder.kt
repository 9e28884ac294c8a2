package app.textfield

import payment.PaymentMethod
import z0.MutableState
import z0.n1_2

/**
 * Holds the selected payment method as observable state.
 */
class SelectedPaymentMethodHolder(
  selectedPaymentMethod: PaymentMethod
) {
  /**
   * The observable value starts as the method given to the constructor.
   */
  val state: MutableState<PaymentMethod> = n1_2.f(selectedPaymentMethod)
}
