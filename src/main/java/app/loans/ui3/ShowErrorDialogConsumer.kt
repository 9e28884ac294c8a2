/*
 * Forwards any stream error to the unload-VCN presenter's page for display.
 */
package app.loans.ui3

import io.reactivex.rxjava3.functions.Consumer

class ShowErrorDialogConsumer(private val presenter: UnloadVcnPresenter) : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    presenter.page.showError(throwable)
  }
}
