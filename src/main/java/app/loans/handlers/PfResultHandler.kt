/*
 * Clears the guarantee-flow loading flag, then hands the result to the receiver.
 */
package app.loans.handlers

import app.onboarding.state.PfResult
import com.eldarix.loans.implementation.hometab.ManageViewModel

class PfResultHandler(
    private val presenter: ManageViewModel
) : (PfResult) -> Unit {
    override fun invoke(result: PfResult) {
        presenter.viewStateHolder.viewStateSubject.run {
            // Emits null when no state is held yet.
            onNext(value?.withGuaranteeFlowLoading(false))
        }
        presenter.pfResultReceiver.onResult(result)
    }
}
