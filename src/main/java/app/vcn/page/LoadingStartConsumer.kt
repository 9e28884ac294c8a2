/*
 * Switches the presenter's loading state on whenever it accepts a Disposable, which it otherwise
 * ignores.
 */
package app.vcn.page

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingStartConsumer(
    val presenter: GooglePayPresenter<*>
) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        presenter.loadingState.setLoading(loading = true)
    }

}
