package app.loans.data

import app.network.result.ApiResult
import com.eldarix.loans.network.api.response.GetLoansResponse
import com.eldarix.loans.network.api.response.Loan
import io.reactivex.rxjava3.functions.Function

/**
 * This is used for extracting the Loan list from the network call result.
 */
internal object LoanListExtractor : Function<ApiResult<GetLoansResponse, *>, List<Loan.LoanSummary>> {

  /**
   * Any non-success result gives an empty list rather than an error. So does a success with a null
   * body or null loans.
   */
  override fun apply(networkResponse: ApiResult<GetLoansResponse, *>): List<Loan.LoanSummary> =
    when (networkResponse) {
      is ApiResult.SuccessResponse -> networkResponse.body?.loans
      else -> null
    } ?: emptyList()
}
