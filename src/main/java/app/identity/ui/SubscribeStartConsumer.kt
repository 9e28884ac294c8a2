/*
 * Sets the presenter's loading state to the given navigation action when a subscription starts,
 * without clearing it first; the Disposable is ignored.
 */
package app.identity.ui

import com.eldarix.auth.implementation.identity.ExperianUnfreezePresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class SubscribeStartConsumer(private val presenter: ExperianUnfreezePresenter, private val action: ExperianNavigation) : Consumer<Disposable> {

    override fun accept(t: Disposable) {
        presenter.viewModel.setLoadingState(action)
    }
}
