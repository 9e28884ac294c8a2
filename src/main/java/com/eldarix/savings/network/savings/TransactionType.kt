/*
 * Seven transaction type values; the transaction adapters read type as plain strings instead.
 */
package com.eldarix.savings.network.savings

enum class TransactionType {
    deposit,
    withdrawal,
    interest,
    card_purchase,
    card_refund,
    loan_payment,
    loan_refund,
}
