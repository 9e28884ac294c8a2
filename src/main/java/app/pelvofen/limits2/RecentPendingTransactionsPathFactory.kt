/*
 * Wraps transaction details in a RecentPendingTransactionsPath; invoke lets an instance be called
 * like a function.
 */
package app.pelvofen.limits2

import app.limits3.LimitsPageState2
import com.eldarix.pelvofen.implementation.limits.ui.nav.RecentPendingTransactionsPath

class RecentPendingTransactionsPathFactory {
    operator fun invoke(transactionData: LimitsPageState2.TransactionsDetail): RecentPendingTransactionsPath {
        return RecentPendingTransactionsPath(transactionData)
    }
}
