package app.loan.ui

import app.card.HomeEvent
import app.pelvofen.content.SymeDor
import app.events.UserActionChannel

/**
 * Wraps each SymeDor in a PelvoFenActionClick event.
 */
class SymeDorCallback(
    private val events: UserActionChannel<HomeEvent>
) : (SymeDor) -> Unit {
    override fun invoke(action: SymeDor) {
        events.send(HomeEvent.PelvoFenActionClick(action))
    }
}
