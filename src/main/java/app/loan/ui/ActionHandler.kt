/*
 * Forwards each tapped SymeDor action, unchanged, to the callback as a
 * SwipeAndDecideBottomSheetCtaClicked event; no state is read.
 */
package app.loan.ui

import app.card.HomeEvent
import app.pelvofen.content.SymeDor
import events.UiEventHandler

class ActionHandler(
    private val callback: UiEventHandler<HomeEvent>,
) : (SymeDor) -> Unit {
    override fun invoke(action: SymeDor) {
        callback.handle(HomeEvent.SwipeAndDecideBottomSheetCtaClicked(action))
    }
}
