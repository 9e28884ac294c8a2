/*
 * Transitions that map one LoansDataState to the next. UpdateLoanSummary swaps a single updated
 * loan into every current-loans page. It also saves the pre-update pages as the snapshot and sets
 * pageRefreshing, so toListState keeps showing the old list until the flag is cleared.
 */
package app.loans.state

import com.eldarix.loans.network.api.response.Loan

sealed interface LoanDetailsLoanStateTransition : (LoansDataState) -> LoansDataState {
    class UpdateLoanSummary(val updatedLoanToShow: Loan.LoanSummary) : LoanDetailsLoanStateTransition {
        override fun invoke(oldState: LoansDataState): LoansDataState {
            // Requires current loans to be loaded; any other state makes the cast throw.
            @Suppress("UnsafeCast")
            val oldCurrentLoansState = oldState.currentLoansState as CurrentLoansLoaded
            // Each loan whose id matches is replaced, on every page, and all other loans keep
            // their order.
            val newLoanResponses = oldCurrentLoansState.loanResponses.map { response ->
                val loans = response.loans.map { loan ->
                    when (loan.id == updatedLoanToShow.id) {
                        true -> updatedLoanToShow
                        false -> loan
                    }
                }
                response.copy(loans = loans)
            }

            // The snapshot is the old loanResponses, not the old snapshot, taken before the update
            // is applied.
            val previousLoanResponses = (oldState.currentLoansState as? CurrentLoansLoaded)
                ?.loanResponses.orEmpty()
            return oldState.copy(
                currentLoansState = CurrentLoansLoaded(
                    loanResponses = newLoanResponses,
                    previousLoanResponses = previousLoanResponses
                ),
                pageRefreshing = true
            )
        }
    }
}
