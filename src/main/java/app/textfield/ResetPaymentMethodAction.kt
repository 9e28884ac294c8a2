/*
 * Writes the stored payment method back into the shared selection holder, then clears the loading
 * flag, each time it runs.
 */
package app.textfield

import payment.PaymentMethod
import androidx.compose.runtime.MutableState
import kotlin.Unit

class ResetPaymentMethodAction(
  val state: SelectedPaymentMethodHolder,
  val paymentMethod: PaymentMethod,
  val loading: MutableState<Boolean>
) : Function0<Unit> {

  override fun invoke() {
    state.state.value = paymentMethod
    loading.value = false
  }
}
