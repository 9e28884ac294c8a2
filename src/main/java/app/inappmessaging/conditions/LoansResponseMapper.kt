/*
 * Unwraps a successful loans response into its loan list and turns any other result into an error,
 * so fetchAllLoans fails as a whole rather than skipping that batch.
 */
package app.inappmessaging.conditions

import app.network.result.ApiResult
import app.network.result.ApiResult.SuccessResponse as SuccessResponse2
import com.eldarix.loans.network.api.response.GetLoansResponse
import com.eldarix.loans.network.api.response.Loan
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal object LoansResponseMapper :
    Function<ApiResult<GetLoansResponse, *>, Single<List<Loan.LoanSummary>>> {

  override fun apply(response: ApiResult<GetLoansResponse, *>)
      : Single<List<Loan.LoanSummary>> = if (response is SuccessResponse2) {
    Single.just(response.body!!.loans)
  } else Single.error(Exception("Fetching loans failed"))
}
