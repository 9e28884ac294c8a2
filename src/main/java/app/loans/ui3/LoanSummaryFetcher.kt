package app.loans.ui3

import com.eldarix.loans.network.api.response.Loan.LoanSummary

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * Fetches the loan of a LoanSummary and merges the response into that summary.
 */
class LoanSummaryFetcher(
  private val loansRepository: UnloadVcnPresenter
) : Function<LoanSummary, Observable<LoanSummary>> {
  /**
   * A failed fetch still emits a summary, with isSuccess false, instead of an error.
   */
  override fun apply(summary: LoanSummary): Observable<LoanSummary> {
    // The request is subscribed on the io scheduler.
    return loansRepository.loansPublicGateway.getLoan(summary.id)
        .toObservable()
        .subscribeOn(loansRepository.schedulers.io)
        .map(LoanSummaryMerger(summary))
  }
}
