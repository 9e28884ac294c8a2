/*
 * Serves as an RxJava mapping step that turns the result of an MciInfo request into a result
 * carrying an MciLoanSummary. On success, the MciLoanSummary is built from the summary given at
 * construction together with the response body. Server and network errors pass through unchanged
 * through an unchecked cast. Any other input throws NoWhenBranchMatchedException.
 */
package app.deeplinks

import com.eldarix.loans.network.api.response.CreditLoanSummary
import com.eldarix.loans.network.api.response.Loan
import com.eldarix.loans.network.api.response.MciInfo
import com.eldarix.loans.network.api.response.MciLoanSummary
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Function
import kotlin.NoWhenBranchMatchedException

class MciLoanSummaryMapper<T, R>(val summary: CreditLoanSummary) :
  Function<Any, ApiResult<MciLoanSummary, ErrorResponse>> {
  @Suppress("UNCHECKED_CAST")
  override fun apply(response: Any): ApiResult<MciLoanSummary, ErrorResponse> {
    return when (response) {
      is ApiResult.SuccessResponse<*> -> {
        // Both casts throw ClassCastException if the body is not MciInfo or the stored summary is
        // not a Loan.LoanSummary.
        val body = response.body as MciInfo

        ApiResult.SuccessResponse(
          MciLoanSummary.mciLoanSummaryFromLoanSummary(summary as Loan.LoanSummary, body)
        )
      }
      is ApiResult.ServerErrorResponse<*>,
      is ApiResult.NetworkError ->
        response as ApiResult<MciLoanSummary, ErrorResponse>
      else -> throw NoWhenBranchMatchedException()
    }
  }
}
