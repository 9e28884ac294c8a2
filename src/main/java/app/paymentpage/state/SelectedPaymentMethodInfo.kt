/*
 * Carries the selected method's display number and whether a bank icon shows.
 */
package app.paymentpage.state

data class SelectedPaymentMethodInfo(
    val showBankIcon: Boolean,
    val selectedPaymentMethodNumber: String
)
