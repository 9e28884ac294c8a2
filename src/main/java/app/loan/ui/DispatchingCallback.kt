/*
 * Callback that takes an in-app dialog and forwards it to the home event handler, wrapped in
 * InAppDialogClicked, keeping no state of its own.
 */
package app.loan.ui

import app.card.HomeEvent
import app.pelvofen.state.CardInfoState
import events.UiEventHandler

class DispatchingCallback(
    private val events: UiEventHandler<HomeEvent>
) : (CardInfoState.InAppDialog) -> Unit {
    override fun invoke(dialog: CardInfoState.InAppDialog) {
        events.onEvent(HomeEvent.InAppDialogClicked(dialog))
    }
}
