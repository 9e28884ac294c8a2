/*
 * Enumerates three payment-option choices, one of them being NONE.
 */
package addcard.ui

enum class PaymentOption {
    ACH_PAYMENT_OPTION, PAD_PAYMENT_OPTION, NONE
}
