/*
 * Click callback that sends InAppCloseClick for the captured banner; the banner's uuid must be
 * non-null, since the !! throws otherwise.
 */
package app.loan.ui

import app.card.HomeEvent
import app.pelvofen.state.CardBannerState
import events.UiEventHandler

class ClickWithTextCallback(
    private val events: UiEventHandler<HomeEvent>,
    private val inAppBanner: CardBannerState.InAppBannerInfo
) : () -> Unit {
    override fun invoke() {
        events.onEvent(HomeEvent.InAppCloseClick(inAppBanner.uuid!!))
    }
}
