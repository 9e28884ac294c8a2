/*
 * Runs one of two actions picked by index: 0 calls target as a no-argument function, and any other
 * value sends EligiblePurchaseDialogDismissed through the LimitsStateHolder's eventSubject.
 */
package app.googlepay

import com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsEvent
import app.limits.state.LimitsStateHolder

// Shared callback holder; index selects which action runs.
class DeferredAction(
    private val target: Any,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> (target as Function0<Unit>)()
            else -> (target as LimitsStateHolder).eventSubject
                .onNext(LimitsDetailsEvent.EligiblePurchaseDialogDismissed)
        }
    }
}
