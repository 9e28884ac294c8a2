/*
 * Shows the confirmation page's loading indicator when handed a Disposable, as on subscribe; the
 * Disposable itself is ignored.
 */
package app.savings

import com.eldarix.savings.implementation.SavingsConfirmPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowConfirmLoadingConsumer<T>(val presenter: SavingsConfirmPresenter) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        presenter.page.setLoadingVisible(true)
    }
}
