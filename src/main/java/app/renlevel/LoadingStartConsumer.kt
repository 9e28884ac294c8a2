/*
 * Switches the presenter's view model into loading each time it is given a Disposable, which it
 * otherwise ignores.
 */
package app.renlevel

import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingStartConsumer(val presenter: ReviewAndPaymentPresenter) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        presenter.viewModel.setLoading(true)
    }
}
