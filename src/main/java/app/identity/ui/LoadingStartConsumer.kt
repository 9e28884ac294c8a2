/*
 * Each time a subscription starts, clears the presenter's loading state and then sets it to one
 * fixed navigation value; the Disposable is ignored.
 */
package app.identity.ui

import com.eldarix.auth.implementation.identity.ExperianUnfreezePresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingStartConsumer(private val presenter: ExperianUnfreezePresenter) : Consumer<Disposable> {

    override fun accept(t: Disposable) {
        presenter.viewModel.clearLoadingState()
        presenter.viewModel.setLoadingState(ExperianNavigation.NAVIGATE_TO_EXPERIAN)
    }
}
