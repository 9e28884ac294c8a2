/*
 * Pairs a loan cancel result with a guarantee decision result, both unchanged, so they reach
 * downstream as one value; with RxJava zip it emits once per matching pair of emissions.
 */
package app.loans.events

import app.loans.events.LoanPresenter.CancelLoanResult
import app.network.result.ApiResult
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.BiFunction

internal object CancelStatusZipper :
  BiFunction<
      CancelLoanResult,
      ApiResult<GuaranteeDecisionResponse, ErrorResponse>,
      Pair<CancelLoanResult, ApiResult<GuaranteeDecisionResponse, ErrorResponse>>,
      > {
  override fun apply(
    cancelStatus: CancelLoanResult,
    guaranteeResponse: ApiResult<GuaranteeDecisionResponse, ErrorResponse>,
  ) = cancelStatus to guaranteeResponse
}
