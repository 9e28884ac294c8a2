/*
 * Past-loan state carrying both the loan responses and the previous loan responses.
 */
package app.loans.state

import com.eldarix.loans.network.api.response.GetLoansResponse

data class PastLoansLoaded(
    val loanResponses: List<GetLoansResponse>,
    val previousLoanResponses: List<GetLoansResponse>
) : PastLoanState()
