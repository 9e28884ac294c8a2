/*
 * Keeps the add-payment-method state in a Compose MutableState, starting with loading off.
 */
package app.textfield

import payment.PaymentMethod
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.Locale

/**
 * State holder for the add payment method view.
 */
class AddPaymentMethodStateHolder(
  selectedPaymentMethod: PaymentMethod,
  paymentMethods: ArrayList<PaymentMethod>,
  locale: Locale
) {
  val state: MutableState<AddPaymentMethodState> =
      mutableStateOf((AddPaymentMethodState(
              isLoading = false,
              selectedPaymentMethod = selectedPaymentMethod,
              paymentMethods = paymentMethods,
              locale = locale
          )))

  fun setLoading(isLoading: Boolean) {
    // Assigning a fresh copy rather than mutating is what notifies Compose readers; every other
    // field keeps its current value.
    state.value = state.value.copy(isLoading = isLoading)
  }
}
