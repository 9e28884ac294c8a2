/*
 * Runs one of three jobs picked by kind, each of which casts target to the type it needs and
 * returns a different kind of result.
 */
package app.pelvofen.swipeanddecide

import android.content.Context
import com.eldarix.cashflow.implementation.cashflow.path.CashFlowAccountSelectionPath
import com.eldarix.savings.v2.implementation.accounts.ui.LinkedBankAccountsPageContainer
import flow.FlowNavigationProvider

class ChoiceFunction0(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        val result = when (this.kind) {
            0 -> {
                (target as () -> Any?).invoke()
                // For kind 0 the target's own return value is discarded and the caller gets Unit.
                Unit
            }
            1 -> {
                // The cast throws if the current path is not a CashFlowAccountSelectionPath.
                FlowNavigationProvider.currentPath(target as Context) as CashFlowAccountSelectionPath
            }
            else -> {
                // Any kind other than 0 or 1 builds a presenter from the container's factory, fed
                // by the container's own uiEvents.
                val container = target as LinkedBankAccountsPageContainer
                container.presenterFactory.create(container.uiEvents)
            }
        }
        return result
    }
}
