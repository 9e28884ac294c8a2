/*
 * Click callback that reports a ButtonClicked event to the given home event handler.
 */
package app.loan.ui

import app.card.HomeEvent
import events.UiEventHandler

class ClickCallback(
    private val events: UiEventHandler<HomeEvent>
) : () -> Unit {
    override fun invoke() {
        events.onEvent(HomeEvent.ButtonClicked)
    }
}
