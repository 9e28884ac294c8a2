/*
 * Fields that set up adding a payment method.
 */
package payment

data class AddPaymentMethodData(
    val allowCreditCard: Boolean,
    val userLabels: List<String>,
    val selectedPaymentMethod: PaymentMethod,
    val paymentMethods: ArrayList<*>
)
