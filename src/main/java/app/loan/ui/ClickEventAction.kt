/*
 * Sends an InAppCloseClick event with the banner's uuid when invoked; the uuid must be non-null,
 * or the call throws before any event is sent.
 */
package app.loan.ui

import app.card.HomeEvent
import app.pelvofen.state.CardBannerState
import events.UiEventHandler

class ClickEventAction(
    private val callback: UiEventHandler<HomeEvent>,
    private val input: CardBannerState.InAppBannerInfo,
) : () -> Unit {
    override fun invoke() {
        callback.handle(HomeEvent.InAppCloseClick(input.uuid!!))
    }
}
