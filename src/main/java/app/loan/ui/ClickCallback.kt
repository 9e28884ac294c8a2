package app.loan.ui

import app.card.HomeEvent
import app.events.UserActionChannel

/**
 * Sends ButtonClicked on every call; it carries no data.
 */
class ClickCallback(
    private val events: UserActionChannel<HomeEvent>
) : () -> Unit {
    override fun invoke() {
        events.send(HomeEvent.ButtonClicked)
    }
}
