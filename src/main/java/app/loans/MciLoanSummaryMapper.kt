/*
 * Converts an MCI info result into a loan summary result for the summary given at construction. On
 * success, it builds an MciLoanSummary from that summary and the MCI body. Server and network
 * errors pass through unchanged. The summary must be a Loan.LoanSummary, or the cast throws.
 */
package app.loans

import app.network.result.ApiResult
import com.eldarix.loans.network.api.response.CreditLoanSummary
import com.eldarix.loans.network.api.response.Loan
import com.eldarix.loans.network.api.response.MciInfo
import com.eldarix.loans.network.api.response.MciLoanSummary
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Function

class MciLoanSummaryMapper(private val loanSummary: CreditLoanSummary) : Function<ApiResult<MciInfo, ErrorResponse>, ApiResult<CreditLoanSummary, ErrorResponse>> {
    override fun apply(value: ApiResult<MciInfo, ErrorResponse>): ApiResult<CreditLoanSummary, ErrorResponse> {
        return when (value) {
            is ApiResult.SuccessResponse -> ApiResult.SuccessResponse(
                MciLoanSummary.mciLoanSummaryFromLoanSummary(
                    loanSummary as Loan.LoanSummary, value.body
                )
            )

            is ApiResult.ServerErrorResponse, is ApiResult.NetworkError -> value
        }
    }
}
