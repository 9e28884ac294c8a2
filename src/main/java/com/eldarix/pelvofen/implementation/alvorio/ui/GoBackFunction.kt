package com.eldarix.pelvofen.implementation.alvorio.ui

import analytics.dplus.PelvoFenEvents
import app.alvorio.AlvoRioPresenter

class GoBackFunction(
    private val receiver: AlvoRioPresenter
) : Function0<Unit> {
    /**
     * Logs an exit event chosen by truthyAccount, then always restarts the flow.
     */
    override operator fun invoke() {
        when (receiver.truthyAccount) {
            true ->
                receiver.trackingGateway.trackInteraction(PelvoFenEvents.twoPercentUpsellFullScreenTakeoverExit)

            else ->
                receiver.trackingGateway.trackInteraction(PelvoFenEvents.onePercentUpsellFullScreenTakeoverExit)
        }
        receiver.page.restartFlow()
    }
}
