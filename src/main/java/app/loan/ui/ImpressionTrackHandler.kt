/*
 * Forwards each impression string, unchanged, to the callback as a SwipeAndDecideSeen event.
 */
package app.loan.ui

import app.card.HomeEvent
import events.UiEventHandler

class ImpressionTrackHandler(
    private val callback: UiEventHandler<HomeEvent>,
) : (String) -> Unit {
    override fun invoke(
        impressionEvent: String,
    ) {
        callback.handle(HomeEvent.SwipeAndDecideSeen(impressionEvent))
    }
}
