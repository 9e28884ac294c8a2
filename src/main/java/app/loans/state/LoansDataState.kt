/*
 * Holds the loading, loaded or failed state of current and past loans, a refresh flag and the
 * manage page state. Reducers return modified copies, and toListState turns the pair into one list
 * state for display.
 */
package app.loans.state

import app.loans.handlers.LoansState
import app.loans.handlers.ManagePageState

data class LoansDataState(
    val currentLoansState: CurrentLoanState = CurrentLoansLoadingState.INSTANCE,
    val pastLoansState: PastLoanState = PastLoansLoadingState.INSTANCE,
    val pageRefreshing: Boolean = false,
    val managePageState: ManagePageState = ManagePageState.Loading.INSTANCE
) {
    fun toListState(): LoansState {
        return when {
            // Error wins over loading: one failed list makes the whole screen an error, even if
            // the other is still loading.
            pastLoansState is PastLoansFailedState ||
                currentLoansState is CurrentLoansFailedState ->
                LoansState.LoansErrorState
            pastLoansState is PastLoansLoadingState ||
                currentLoansState is CurrentLoansLoadingState ->
                LoansState.LoansLoadingState
            else -> {
                // Here neither list is failed or loading, and the casts rely on loaded being the
                // only remaining case.
                @Suppress("UnsafeCast")
                val currentLoansLoaded = currentLoansState as CurrentLoansLoaded
                @Suppress("UnsafeCast")
                val pastLoansLoaded = pastLoansState as PastLoansLoaded
                // During a refresh a non-empty snapshot is shown instead of the live pages; e.g.
                // snapshot [A, B] and live [A2] display A and B.
                val loansResponses = if (pageRefreshing &&
                    currentLoansLoaded.previousLoanResponses.isNotEmpty()
                ) {
                    currentLoansLoaded.previousLoanResponses
                } else {
                    currentLoansLoaded.loanResponses
                }
                val pastLoansResponses = if (pageRefreshing &&
                    pastLoansLoaded.previousLoanResponses.isNotEmpty()
                ) {
                    pastLoansLoaded.previousLoanResponses
                } else {
                    pastLoansLoaded.loanResponses
                }

                val currentLoans = loansResponses.flatMap { it.loans }
                val pastLoans = pastLoansResponses.flatMap { it.loans }

                // Empty only when both flattened lists have no loans; one loan in either list
                // gives the ready state.
                if (currentLoans.isEmpty() && pastLoans.isEmpty()) {
                    LoansState.LoansEmptyState
                } else {
                    LoansState.LoansReadyState(currentLoans, pastLoans)
                }
            }
        }
    }
}
