/*
 * Passes each received PfResult straight to the presenter's pfResultHandler, with no filtering or
 * state of its own.
 */
package app.card

import io.reactivex.rxjava3.functions.Consumer
import app.onboarding.state.PfResult

internal class PfResultConsumer(private val presenter: CardTabPresenter) : Consumer<PfResult> {

    override fun accept(pfResult: PfResult) {
        presenter.pfResultHandler.handle(pfResult)
    }
}
