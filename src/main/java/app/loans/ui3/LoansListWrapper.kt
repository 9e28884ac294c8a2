package app.loans.ui3

import com.eldarix.loans.network.api.response.GetLoansResponse
import com.eldarix.loans.network.api.response.Loan.LoanSummary

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Replaces the loans of loansResponse with the given list of loan summaries.
 */
class LoansListWrapper(
  private val loansResponse: GetLoansResponse
) : Function<List<LoanSummary>, Single<GetLoansResponse>> {
  /**
   * Only the loan list changes; every other response field is kept.
   */
  override fun apply(loanSummaryList: List<LoanSummary>): Single<GetLoansResponse> {
    // An empty list still yields a response, just with no loans.
    return Single.just(loansResponse.copy(loans = loanSummaryList))
  }
}
