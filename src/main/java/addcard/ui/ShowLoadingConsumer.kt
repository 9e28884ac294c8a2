/*
 * Shows the page loader when the request is subscribed, through doOnSubscribe; the Disposable
 * argument is ignored.
 */
package addcard.ui

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowLoadingConsumer(val presenter: AddCardPresenter) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        presenter.page.setLoading(true)
    }
}
