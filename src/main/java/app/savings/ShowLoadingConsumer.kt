/*
 * Shows the confirm page's loading indicator when given a subscription's Disposable, as
 * doOnSubscribe does; the Disposable is ignored.
 */
package app.savings

import com.eldarix.savings.implementation.SavingsConfirmPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class ShowLoadingConsumer(val presenter: SavingsConfirmPresenter) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        presenter.page.setLoadingVisible(true)
    }
}
