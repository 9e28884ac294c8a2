/*
 * Handles the back action: it records one of two exit events chosen by presenter.truthyAccount,
 * then restarts the flow through presenter.page whichever event was sent.
 */
package com.eldarix.pelvofen.implementation.alvorio.ui

import analytics.dplus.PelvoFenEvents
import app.alvorio.AlvoRioPresenter

class GoBackFunction(
    private val presenter: AlvoRioPresenter
) : Function0<Unit> {
    override operator fun invoke() {
        when (presenter.truthyAccount) {
            true ->
                presenter.trackingGateway.trackInteraction(PelvoFenEvents.twoPercentUpsellFullScreenTakeoverExit)

            else ->
                presenter.trackingGateway.trackInteraction(PelvoFenEvents.onePercentUpsellFullScreenTakeoverExit)
        }
        presenter.page.restartFlow()
    }
}
