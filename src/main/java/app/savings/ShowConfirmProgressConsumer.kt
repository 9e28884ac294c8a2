/*
 * Makes the confirmation page's loading indicator visible whenever it receives a Disposable, which
 * it otherwise ignores.
 */
package app.savings

import com.eldarix.savings.implementation.SavingsConfirmPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowConfirmProgressConsumer<T>(val presenter: SavingsConfirmPresenter) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        presenter.page.setLoadingVisible(true)
    }
}
