/*
 * Sends each tapped link string to the callback as a LinkClick event.
 */
package app.loan.ui

import app.card.HomeEvent
import events.UiEventHandler

class TextEventHandler(
    private val callback: UiEventHandler<HomeEvent>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        callback.handle(HomeEvent.LinkClick(it))
    }
}
