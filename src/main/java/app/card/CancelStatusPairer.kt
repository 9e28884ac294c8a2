/*
 * Zips a cancel outcome with the guarantee API result into a Pair, so both reach the next Rx stage
 * together.
 */
package app.card

import app.loans.events.LoanPresenter
import app.network.result.ApiResult
import io.reactivex.rxjava3.functions.BiFunction

internal object CancelStatusPairer :
  BiFunction<LoanPresenter.CancelLoanResult, ApiResult<*, *>, Pair<LoanPresenter.CancelLoanResult, ApiResult<*, *>>> {
  /**
   * Neither value is inspected or changed.
   */
  override fun apply(cancelStatus: LoanPresenter.CancelLoanResult, guaranteeResponse: ApiResult<*, *>) = cancelStatus to guaranteeResponse
}
