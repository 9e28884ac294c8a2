/*
 * Passes each emitted item to the presenter's pfResultHandler. Any item that is not a PfResult
 * throws ClassCastException.
 */
package app.income.refresh

import io.reactivex.rxjava3.functions.Consumer
import app.onboarding.state.PfResult

class PfResultConsumer<T : Any>(
    val presenter: com.eldarix.superapp.implementation.income.IncomeRefreshPresenter,
) : Consumer<T> {
    override fun accept(result: T) {
        presenter.pfResultHandler.handle(result as PfResult)
    }
}
