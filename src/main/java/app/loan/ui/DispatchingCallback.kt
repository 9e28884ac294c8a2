package app.loan.ui

import app.card.HomeEvent
import app.pelvofen.state.CardInfoState
import app.events.UserActionChannel

/**
 * Turns an in-app dialog click into an InAppDialogClicked event.
 */
class DispatchingCallback(
    private val events: UserActionChannel<HomeEvent>
) : (CardInfoState.InAppDialog) -> Unit {
    override fun invoke(dialog: CardInfoState.InAppDialog) {
        events.send(HomeEvent.InAppDialogClicked(dialog))
    }
}
