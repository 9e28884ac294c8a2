/*
 * Ignores the received Disposable, as a subscription hook would, and switches the presenter's page
 * into its loading state.
 */
package app.root

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowLoadingConsumer(
    private val presenter: StartupPresenter
) : Consumer<Disposable> {

    override fun accept(unused: Disposable) {
        presenter.page.setLoading(true)
    }
}
