/*
 * Each call flips the money hero panel one step, with the direction taken from its current state.
 */
package app.activities.ui2

import app.checkout.ui.MoneyHeroNestedScrollConnection
import app.checkout.ui.MoneyHeroState as PanelState
import events.UiEventHandler
import savings.home.SavingsHomePresenter.HomeEvent

/**
 * Toggles the money hero panel between expanded and default, reporting the tap first.
 */
class SheetExpansionHandler(
    private val sheet: MoneyHeroNestedScrollConnection,
    private val eventSink: UiEventHandler<HomeEvent>,
) {
    suspend fun run() {
        val moneyHeroScrollState = sheet.moneyHeroScrollState
        // Any state other than Expanded counts as collapsed, so the tap expands.
        if (moneyHeroScrollState.currentState == PanelState.Expanded) {
            // The event goes out before animateTo runs, so reporting does not wait on the
            // animation.
            eventSink.send(HomeEvent.AvailableBalanceCollapsedTapped)
            moneyHeroScrollState.animateTo(PanelState.Default, true)
        } else {
            eventSink.send(HomeEvent.AvailableBalanceExpandedTapped)
            moneyHeroScrollState.animateTo(PanelState.Expanded, true)
        }
    }
}
