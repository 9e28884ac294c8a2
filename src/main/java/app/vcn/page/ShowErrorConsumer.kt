/*
 * Forwards any stream error unchanged to the presenter's loading state for display.
 */
package app.vcn.page

import io.reactivex.rxjava3.functions.Consumer

internal class ShowErrorConsumer(
  private val viewModel: GooglePayPresenter<GooglePayPresenter.GooglePayView>
) : Consumer<Throwable> {
  override fun accept(it: Throwable) {
    viewModel.loadingState.showError(it)
  }
}
