/*
 * Maps any API result of a loan cancel request to the loan presenter's cancel outcome, with one
 * case for each of the three result kinds.
 */
package app.card

import app.loans.events.LoanPresenter
import app.network.result.ApiResult
import com.eldarix.pelvofen.api.network.mapToDefaultServerErrorResponse
import io.reactivex.rxjava3.functions.Function

/**
 * A stateless object, so one instance can serve as the Rx Function wherever a cancel response is
 * mapped.
 */
internal object CancelResultMapper : Function<ApiResult<*, *>, LoanPresenter.CancelLoanResult> {
  /**
   * A success keeps nothing of the response and passes null for all three fields. A server error
   * is cast unchecked to the loans error body before being turned into the default server-error
   * response.
   */
  override fun apply(cancelResult: ApiResult<*, *>): LoanPresenter.CancelLoanResult = when (cancelResult) {
    is ApiResult.SuccessResponse -> LoanPresenter.CancelLoanResult.CancelLoanSuccess(
      null,
      null,
      null,
    )
    is ApiResult.NetworkError -> LoanPresenter.CancelLoanResult.CancelLoanNetworkError(
      cancelResult,
    )
    is ApiResult.ServerErrorResponse -> LoanPresenter.CancelLoanResult.CancelLoanServerError(
      @Suppress("UNCHECKED_CAST") (cancelResult as ApiResult.ServerErrorResponse<com.eldarix.pelvofen.network.loans.ErrorResponse>).mapToDefaultServerErrorResponse(),
    )
  }
}
