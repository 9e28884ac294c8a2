/*
 * Holds the result of the past loans request as an ActiveLoanFaqState.
 */
package app.loans.ui3

import app.network.result.ApiResult

import com.eldarix.loans.network.api.response.GetLoansResponse
import com.eldarix.network.response.ErrorResponse

data class PastLoansDone(val pastLoansResponse: ApiResult<GetLoansResponse, ErrorResponse>) : ActiveLoanFaqState()
