/*
 * For any error, asks the presenter to report a loan verification download failure and ignores the
 * Throwable itself.
 */
package app.loans.ui

import com.eldarix.loans.implementation.details.LoanDetailPresenter2
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer(private val presenter: LoanDetailPresenter2) : Consumer<Throwable> {
  override fun accept(value: Throwable) {
    presenter.reportLoanVerificationDownloadFailure()
  }
}
