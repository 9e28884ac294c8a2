package app.pelvofen.swipeanddecide

import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionRouter

/**
 * Shared one-argument callback: kind 0 runs a no-argument callback,
 * any other kind flags an error on the account selection state.
 */
class DispatchingFunction(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // kind picks the cast applied to target, and a target of the wrong type throws
        // ClassCastException. The argument is ignored.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
            }
            else -> {
                val router = target as AccountSelectionRouter
                router.state = app.cashflow.selection.DeeplinkState(router.state.isLoading, true)
            }
        }
    }
}
