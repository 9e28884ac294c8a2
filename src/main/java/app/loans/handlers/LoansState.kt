/*
 * Models the loans list as exactly one of four states; only the ready state carries data, split
 * into current and past summaries.
 */
package app.loans.handlers

import com.eldarix.loans.network.api.response.Loan

sealed class LoansState {
    data class LoansReadyState(
        val currentLoans: List<Loan.LoanSummary>,
        val pastLoans: List<Loan.LoanSummary>
    ) : LoansState()

    data object LoansLoadingState : LoansState()

    data object LoansErrorState : LoansState()

    data object LoansEmptyState : LoansState()
}
