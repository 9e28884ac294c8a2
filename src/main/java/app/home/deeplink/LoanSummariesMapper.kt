/*
 * Extracts loan summaries from one API result. A success with a GetLoansResponse body yields its
 * loans. Errors, a null body or null loans yield an empty list, so the downstream merge never sees
 * null.
 */
package app.home.deeplink

import com.eldarix.loans.network.api.response.GetLoansResponse
import com.eldarix.loans.network.api.response.Loan
import io.reactivex.rxjava3.functions.Function
import app.network.result.ApiResult

class LoanSummariesMapper : Function<ApiResult<*, *>, List<Loan.LoanSummary>> {
  override fun apply(networkResponse: ApiResult<*, *>): List<Loan.LoanSummary> {
    return (networkResponse as? ApiResult.SuccessResponse<*>)
      ?.let { it.body as GetLoansResponse? }
      ?.loans
      ?: emptyList()
  }

  companion object {
    /**
     * A stateless shared instance that the end-of-loan handler reuses for every stream.
     */
    @JvmField
    val instance: LoanSummariesMapper = LoanSummariesMapper()
  }
}
