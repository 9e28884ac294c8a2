package app.loans.events

import app.loans.events.LoanPresenter.CancelLoanResult
import io.reactivex.rxjava3.functions.Function

internal class UserGuaranteeFetcher(
  private val owner: LoanPresenter,
) : Function<CancelLoanResult, Any> {
  /**
   * Ignores the cancel result; it only triggers a fresh user guarantee request.
   */
  override fun apply(t: CancelLoanResult) = owner.guaranteeGateway.getUserGuarantee()
}
