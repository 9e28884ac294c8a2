/*
 * Clears the presenter's loading state before rethrowing the error as an IllegalStateException
 * that carries the throwable's string.
 */
package app.identity.ui

import com.eldarix.auth.implementation.identity.ExperianUnfreezePresenter

class IdentityErrorHandler(
    private val presenter: ExperianUnfreezePresenter
) : Function1<Any, Unit> {

    override fun invoke(err: Any) {
        val t = err as Throwable
        presenter.viewModel.clearLoadingState()
        throw IllegalStateException(t.toString())
    }
}
