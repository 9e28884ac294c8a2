/*
 * Rx Action that hides the barcode presenter's page loading indicator when run, as doFinally does
 * in the MCI cancel flow.
 */
package app.loans.ui

import com.eldarix.loans.implementation.details.BarcodePresenter
import io.reactivex.rxjava3.functions.Action

class LoanLoadingResetAction(
  private val presenter: BarcodePresenter
) : Action {
  override fun run() {
    presenter.page.showLoading(false)
  }
}
