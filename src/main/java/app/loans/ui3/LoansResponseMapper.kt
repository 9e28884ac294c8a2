/*
 * Reduces a loans request result to a LoansState. Network and server errors become ERROR, and a
 * success becomes NO_LOANS or EXISTING_LOANS depending on its loan count.
 */
package app.loans.ui3

import app.network.result.ApiResult
import app.network.result.ApiResult.NetworkError as NetworkError2
import app.network.result.ApiResult.ServerErrorResponse
import app.network.result.ApiResult.SuccessResponse as SuccessResponse2

import com.eldarix.loans.network.api.response.GetLoansResponse
import com.eldarix.network.response.ErrorResponse

import io.reactivex.rxjava3.functions.Function

object LoansResponseMapper : Function<ApiResult<GetLoansResponse, ErrorResponse>, LoansState> {
  override fun apply(
    response: ApiResult<GetLoansResponse, ErrorResponse>
  ): LoansState {
    return when (response) {
      is NetworkError2, is ServerErrorResponse -> LoansState.ERROR
      is SuccessResponse2 -> {
        // Only a count of exactly 0 gives NO_LOANS. A null body makes the comparison false, so it
        // maps to EXISTING_LOANS, just as a count of 3 does.
        if (response.body?.loanCount == 0) LoansState.NO_LOANS else LoansState.EXISTING_LOANS
      }
    }
  }
}
