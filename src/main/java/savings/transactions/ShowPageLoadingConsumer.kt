/*
 * Shows the deposit page's loading indicator when given a Disposable, ignoring the Disposable
 * itself.
 */
package savings.transactions

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class ShowPageLoadingConsumer(
  private val presenter: DepositPresenter,
) : Consumer<Disposable> {
  override fun accept(disposable: Disposable) {
    presenter.page.showLoading(true)
  }
}
