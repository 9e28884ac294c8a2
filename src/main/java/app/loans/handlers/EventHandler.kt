/*
 * Routes a one-argument callback, by kind, either to the page presenter as a promotional click or
 * to a stored no-argument action.
 */
package app.loans.handlers

import app.promotions.ui.InteractionMetadata
import com.eldarix.loans.implementation.hometab.HomeEvent
import com.eldarix.loans.implementation.hometab.ManagePage

// 0 = ManagePage::class.handlePromotionalContentClicked
// 1 = marker click that runs the given action
class EventHandler(
    private val target: Any,
    private val kind: Int
) : (Any) -> Any {
    override fun invoke(value: Any): Any = when (kind) {
        0 -> {
            (target as ManagePage).presenter.handleEvent(
                HomeEvent.PromotionalContentClicked(value as InteractionMetadata)
            )
            Unit
        }
        else -> {
            (target as Function0<*>).invoke()
            // Any kind but 0 ignores value, runs target and returns true.
            true
        }
    }
}
