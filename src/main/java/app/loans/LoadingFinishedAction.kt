/*
 * Clears the guarantee-flow loading flag when the load ends, but only for forced refreshes.
 */
package app.loans

import io.reactivex.rxjava3.functions.Action

class LoadingFinishedAction(
    private val presenter: HomeTabPresenter,
    private val refresh: Boolean
) : Action {
    override fun run() {
        presenter.run { if (refresh) stateSubject.onNext(stateSubject.value!!.withGuaranteeFlowLoading(false)) }
    }
}
