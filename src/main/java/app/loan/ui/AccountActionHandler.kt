/*
 * Sends each tapped SymeDor action as a SwipeAndDecideCtaClicked event, adding the account name
 * when the state has loaded.
 */
package app.loan.ui

import app.card.HomeEvent
import app.pelvofen.content.SymeDor
import app.pelvofen.state.SwipeAndDecideState
import events.UiEventHandler

class AccountActionHandler(
    private val state: SwipeAndDecideState,
    private val callback: UiEventHandler<HomeEvent>,
) : (SymeDor) -> Unit {
    override fun invoke(action: SymeDor) {
        // Any other state, or a null anywhere in this chain, gives a null name, and the event is
        // still sent.
        val accountName = (state as? SwipeAndDecideState.SwipeAndDecideLoaded)?.swipeAndDecideResponse?.swipeAndDecideInfo?.accountName
        callback.handle(
            HomeEvent.SwipeAndDecideCtaClicked(action, accountName)
        )
    }
}
