/*
 * Dispute values; Moshi matches JSON strings to these exact lowercase constant names.
 */
package com.eldarix.savings.network.savings

enum class TransactionDispute {
    disputed,
    not_disputed,
}
