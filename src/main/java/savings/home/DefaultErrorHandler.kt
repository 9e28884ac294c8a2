/*
 * On any error, hides the savings home content, shows the error state, and marks the pending
 * performance status as failed when one exists.
 */
package savings.home

import app.performance.PerformanceStatus

class DefaultErrorHandler(
    private val presenter: SavingsHomePresenter,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        presenter.setState(
            presenter.state.copy(
                showContent = false,
                showError = true
            )
        )
        presenter.pendingState?.setStatus(PerformanceStatus.Error.Failed(null))
    }
}
