/*
 * Forwards each PfResult it is invoked with, unchanged, to the given PfResultHandler.
 */
package app.merchant.offers

import app.onboarding.state.PfResult
import app.onboarding.state.PfResultHandler

class OffersPageReceiverFunction(
    private val handler: PfResultHandler,
) : (PfResult) -> Unit {

    override fun invoke(result: PfResult) {
        handler.handlePfResult(result)
    }
}
