package app.textfield

import payment.PaymentMethod
import java.util.Locale

/**
 * Immutable state for adding a payment method.
 */
data class AddPaymentMethodState(
  val isLoading: Boolean,
  val selectedPaymentMethod: PaymentMethod,
  val paymentMethods: List<PaymentMethod>,
  val locale: Locale
)
