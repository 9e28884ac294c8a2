/*
 * When called as a plain function, the handler turns a server-provided action value into one of
 * three card-related view-model events. Each event carries the current copy's secondary CTA
 * tracking event.
 */
package app.onboarding.compose

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel.DigitalWalletCopy.SurpriseUxCopy
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel.DigitalWalletEvent
import com.eldarix.pelvofen.network.userv1.PelvoFenSymeDor

/**
 * A click handler for in-app actions that sends the view-model event matching the action's value,
 * carrying the copy's tracking event if one is present.
 */
internal class SymeDorClickHandler(
    private val viewModel: DigitalWalletViewModel,
    private val action: PelvoFenSymeDor
) : () -> Unit {
    override fun invoke() {
        val actionType = action.value
        // Invoking requires the view model's current copy to be SurpriseUxCopy. With any other
        // copy, this cast throws ClassCastException.
        val copy = viewModel.getState().digitalWalletCopy as SurpriseUxCopy
        // This is null when there is no secondary CTA or it has no tracking event. The events are
        // still sent, carrying null.
        val trackingEvent = copy.secondaryCta?.trackingEvent
        // An action value that matches none of the three destinations sends no event at all.
        when {
            actionType == CardDestination.EXPLORE_MY_AFFIRM_CARD.value -> {
                viewModel.sendEvent(DigitalWalletEvent.ExploreMyAffirmCardClicked(trackingEvent))
            }

            actionType == CardDestination.PLAN_A_PURCHASE.value -> {
                viewModel.sendEvent(DigitalWalletEvent.PlanAPurchaseCtaClicked(trackingEvent))
            }

            actionType == CardDestination.CARD_INCENTIVE_DETAILS.value -> {
                viewModel.sendEvent(DigitalWalletEvent.CallaBexDetailsClicked(trackingEvent))
            }
        }
    }
}
