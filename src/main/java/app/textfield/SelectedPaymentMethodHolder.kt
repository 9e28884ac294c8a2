package app.textfield

import payment.PaymentMethod
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Holds the selected payment method as observable state.
 */
class SelectedPaymentMethodHolder(
  selectedPaymentMethod: PaymentMethod
) {
  /**
   * The observable value starts as the method given to the constructor.
   */
  val state: MutableState<PaymentMethod> = mutableStateOf(selectedPaymentMethod)
}
