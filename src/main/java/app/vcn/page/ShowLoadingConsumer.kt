/*
 * Rx subscribe hook that sets the presenter's loading flag to true; the stream must clear it
 * later, for example in doFinally.
 */
package app.vcn.page

import app.vcn.page.GooglePayPresenter.GooglePayView
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowLoadingConsumer(private val presenter: GooglePayPresenter<GooglePayView>) :
    Consumer<Disposable> {
  override fun accept(it: Disposable) {
    presenter.loadingState.setLoading(true)
  }
}
