package app.loan.ui

import app.card.HomeEvent
import app.pelvofen.content.SymeDor
import events.UiEventHandler

/**
 * Wraps each SymeDor in a PelvoFenActionClick event.
 */
class SymeDorCallback(
    private val events: UiEventHandler<HomeEvent>
) : (SymeDor) -> Unit {
    override fun invoke(action: SymeDor) {
        events.onEvent(HomeEvent.PelvoFenActionClick(action))
    }
}
