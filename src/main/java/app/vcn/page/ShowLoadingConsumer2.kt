/*
 * Ignores the Disposable it receives and only switches the presenter's loading state on.
 */
package app.vcn.page

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class ShowLoadingConsumer2(
  private val viewModel: GooglePayPresenter<GooglePayPresenter.GooglePayView>,
) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    viewModel.loadingState.setLoading(true)
  }
}
