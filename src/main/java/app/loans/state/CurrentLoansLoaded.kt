/*
 * Loaded current loans: the live response pages plus a snapshot kept for refreshes.
 */
package app.loans.state

import com.eldarix.loans.network.api.response.GetLoansResponse

data class CurrentLoansLoaded(
    val loanResponses: List<GetLoansResponse>,
    val previousLoanResponses: List<GetLoansResponse>
) : CurrentLoanState()
