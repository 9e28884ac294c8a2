/*
 * Holds the result of the current loans request as an ActiveLoanFaqState.
 */
package app.loans.ui3

import app.network.result.ApiResult

import com.eldarix.loans.network.api.response.GetLoansResponse
import com.eldarix.network.response.ErrorResponse

data class CurrentLoansState(val loansResponse: ApiResult<GetLoansResponse, ErrorResponse>) : ActiveLoanFaqState()
