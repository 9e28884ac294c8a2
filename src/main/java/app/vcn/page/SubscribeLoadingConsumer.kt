/*
 * Does the same as ShowLoadingConsumer; it is the doOnSubscribe hook for the wallet-state fetch,
 * whose doFinally clears loading again.
 */
package app.vcn.page

import app.vcn.page.GooglePayPresenter.GooglePayView
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class SubscribeLoadingConsumer(private val presenter: GooglePayPresenter<GooglePayView>) :
  Consumer<Disposable> {
  override fun accept(it: Disposable) {
    presenter.loadingState.setLoading(true)
  }
}
