/*
 * Shows the add-ACH page's loading state when a subscription starts, ignoring the Disposable it
 * receives.
 */
package app.ach.ui

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingStartConsumer(
  private val presenter: AddAchPresenter,
) : Consumer<Disposable> {
  override fun accept(it: Disposable) {
    presenter.page.setLoading(true)
  }
}
