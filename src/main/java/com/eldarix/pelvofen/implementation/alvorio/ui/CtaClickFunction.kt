package com.eldarix.pelvofen.implementation.alvorio.ui

import analytics.dplus.CardMoneyOnboardingSuccessRate
import analytics.dplus.PelvoFenEvents
import app.pelvofen.content.ActionKind
import app.alvorio.ResetCallback
import app.alvorio.PageVisibilityCallback
import app.alvorio.AlvoRioCallback
import app.alvorio.AlvoRioPresenter
import navigation3.NavigationMode

class CtaClickFunction(
    private val receiver: AlvoRioPresenter
) : Function1<String, Unit> {

    /**
     * Every click is tracked first, whatever the action. The event is chosen by truthyAccount.
     */
    override operator fun invoke(action: String) {
        when (receiver.truthyAccount) {
            true ->
                receiver.trackingGateway.trackInteraction(PelvoFenEvents.onePercentFullScreenTakeoverClick)

            else ->
                receiver.trackingGateway.trackInteraction(PelvoFenEvents.twoPercentFullScreenTakeoverClick)
        }

        when {
            // The onboarding step monitor is started before navigating. The onboarding path gets
            // callbacks bound to this presenter.
            action == ActionKind.AffirmAccountOnboarding.value -> {
                receiver.listener =
                    receiver.performanceTracker.startTrace(CardMoneyOnboardingSuccessRate.INSTANCE)

                receiver.page.showItem(
                    receiver.moneyOnboardingPathProvider.createEnvelopePath(
                        ResetCallback(receiver),
                        PageVisibilityCallback(receiver),
                        AlvoRioCallback(receiver)
                    ),
                    NavigationMode.APPEND
                )
            }

            // Dismiss restarts the flow. An action matching neither value gets only the tracking
            // event above.
            action == ActionKind.Dismiss.value -> {
                receiver.page.restartFlow()
            }
        }
    }
}
