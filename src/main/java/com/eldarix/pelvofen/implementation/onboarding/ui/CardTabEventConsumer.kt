/*
 * Adapts card tab events for the intro presenter, turning a Refresh into the dismissed event that
 * clears installment info.
 */
package com.eldarix.pelvofen.implementation.onboarding.ui

import card.CardTabEvent
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroViewModel.OnboardingIntroEvent
import io.reactivex.rxjava3.functions.Consumer

public class CardTabEventConsumer<T> constructor(
    public val presenter: OnboardingIntroPresenter
) : Consumer<CardTabEvent> {
    override fun accept(cardTabEvent: CardTabEvent) {
        // Refresh is the only matched case; any other event does nothing.
        when (cardTabEvent) {
            is CardTabEvent.Refresh -> presenter.handleEvent(
                event = OnboardingIntroEvent.VirtualCardPageDismissed
            )
        }
    }
}
