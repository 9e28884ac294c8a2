/*
 * Clears the refresh snapshot of both loan lists while keeping their live responses, and ends the
 * refresh. Loading or failed states pass through unchanged.
 */
package app.loans.state

class ClearPastLoansReducer : (LoansDataState) -> LoansDataState {
    override fun invoke(oldState: LoansDataState): LoansDataState {
        val currentLoansState = when (val oldCurrentLoansState = oldState.currentLoansState) {
            is CurrentLoansLoaded -> CurrentLoansLoaded(
                loanResponses = oldCurrentLoansState.loanResponses,
                previousLoanResponses = emptyList()
            )
            else -> oldState.currentLoansState
        }
        val pastLoansState = when (val oldPastLoansState = oldState.pastLoansState) {
            is PastLoansLoaded -> PastLoansLoaded(
                loanResponses = oldPastLoansState.loanResponses,
                previousLoanResponses = emptyList()
            )
            else -> oldState.pastLoansState
        }
        // With pageRefreshing false, toListState reads loanResponses again instead of any
        // snapshot.
        return oldState.copy(
            currentLoansState = currentLoansState,
            pastLoansState = pastLoansState,
            pageRefreshing = false
        )
    }
}
