/*
 * Three status values; the shown transaction adapters store status as plain strings instead.
 */
package com.eldarix.savings.network.savings

enum class TransactionStatus {
    completed,
    pending,
    returned,
}
