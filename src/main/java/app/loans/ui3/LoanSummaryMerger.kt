/*
 * Copies a loan summary, taking the VCN details and amount info from a fetched loan and recording
 * whether the fetch succeeded.
 */
package app.loans.ui3

import com.eldarix.loans.network.api.response.Loan
import com.eldarix.loans.network.api.response.Loan.LoanSummary
import com.eldarix.network.response.ErrorResponse

import app.network.result.ApiResult
import app.network.result.ApiResult.SuccessResponse as SuccessResponse2

import io.reactivex.rxjava3.functions.Function

class LoanSummaryMerger(
  private val loanSummary: LoanSummary
) : Function<ApiResult<Loan, ErrorResponse>, LoanSummary> {
  override fun apply(response: ApiResult<Loan, ErrorResponse>): LoanSummary {
    // On any non-success result, both fields are set to null and isLoadVcnSuccess is false. A
    // success must carry a body, because the !! throws otherwise.
    val isSuccess = response is SuccessResponse2
    return loanSummary.copy(
        vcnDetails = if (isSuccess) (response as SuccessResponse2).body!!.vcnDetails else null,
        amountInfo = if (isSuccess) (response as SuccessResponse2).body!!.amountInfo else null,
        isLoadVcnSuccess = isSuccess
    )
  }
}
