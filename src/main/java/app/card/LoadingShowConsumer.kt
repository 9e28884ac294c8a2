/*
 * Shows the presenter's loading state whenever it is handed a Disposable, which it ignores.
 * loadingState must be a CardPage, or the cast throws.
 */
package app.card

import com.eldarix.pelvofen.implementation.card.ui.CardPage
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class LoadingShowConsumer(private val presenter: CardTabPresenter) : Consumer<Disposable> {

    override fun accept(t: Disposable) {
        (presenter.loadingState as CardPage).setLoading(true)
    }
}
