/*
 * Rx Action that switches off a loading state on a presenter chosen by kind: 0 for barcode, 1 for
 * savings confirm, and any other value for editorial details. target is cast unchecked, so it must
 * match kind.
 */
package app.loans.ui

import com.eldarix.incentives.implementation.editorial.EditorialDetailsPresenter
import com.eldarix.loans.implementation.details.BarcodePresenter
import com.eldarix.savings.implementation.SavingsConfirmPresenter
import io.reactivex.rxjava3.functions.Action

class PageActionRunnable(
  private val target: Any,
  private val kind: Int
) : Action {
  override fun run() {
    when (kind) {
      0 -> (target as BarcodePresenter).page.showLoading(false)
      1 -> (target as SavingsConfirmPresenter).page.setLoading(false)
      else -> {
        val presenter = target as EditorialDetailsPresenter
        val viewModel = presenter.viewModel
        // Replaces the state with a copy of the current state that changes only isLoading.
        viewModel.state.value = viewModel.current.copy(isLoading = false)
      }
    }
  }
}
