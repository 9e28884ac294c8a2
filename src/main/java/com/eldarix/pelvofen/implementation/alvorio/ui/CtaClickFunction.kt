/*
 * Handles a CTA tap in two steps. First it records one of two click events, chosen by
 * presenter.truthyAccount. Then it acts on the action string. The onboarding action starts a
 * performance trace and appends the onboarding envelope path. The dismiss action restarts the
 * flow. Any other string only records the click.
 */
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
    private val presenter: AlvoRioPresenter
) : Function1<String, Unit> {

    override operator fun invoke(action: String) {
        // Only the value true selects the first event; every other value takes the else branch.
        when (presenter.truthyAccount) {
            true ->
                presenter.trackingGateway.trackInteraction(PelvoFenEvents.onePercentFullScreenTakeoverClick)

            else ->
                presenter.trackingGateway.trackInteraction(PelvoFenEvents.twoPercentFullScreenTakeoverClick)
        }

        when {
            action == ActionKind.AffirmAccountOnboarding.value -> {
                // The new trace handle overwrites any earlier one kept in presenter.listener.
                presenter.listener =
                    presenter.performanceTracker.startTrace(CardMoneyOnboardingSuccessRate.INSTANCE)

                // All three callbacks wrap the same presenter, so the appended onboarding path
                // reports its reset, visibility and result events back through it.
                presenter.page.showItem(
                    presenter.moneyOnboardingPathProvider.createEnvelopePath(
                        ResetCallback(presenter),
                        PageVisibilityCallback(presenter),
                        AlvoRioCallback(presenter)
                    ),
                    NavigationMode.APPEND
                )
            }

            action == ActionKind.Dismiss.value -> {
                presenter.page.restartFlow()
            }
        }
    }
}
