/*
 * Folds one past-loans API result into the state. A success appends its body after any pages
 * already loaded and keeps the existing snapshot. A network or server error replaces the past
 * loans state with the failed state, which toListState reports as an error.
 */
package app.loans.state

import com.eldarix.network.response.ErrorResponse
import app.network.result.ApiResult
import com.eldarix.loans.network.api.response.GetLoansResponse

/**
 * Class encapsulating the logic which reduces state with a past loan API response.
 */
class LoanUpdateReducer(
    private val pageAction: ApiResult<GetLoansResponse, ErrorResponse>
) : (LoansDataState) -> LoansDataState {
    override fun invoke(oldState: LoansDataState): LoansDataState {
        return when (pageAction) {
            is ApiResult.SuccessResponse -> {
                // If past loans are still loading or failed, the cast gives null and the new body
                // becomes the only page.
                val oldPastLoansState = oldState.pastLoansState as? PastLoansLoaded
                val oldLoanResponses = oldPastLoansState?.loanResponses.orEmpty()
                // The !! throws if a success response carries a null body.
                val newLoanResponses = oldLoanResponses + listOf(pageAction.body!!)
                val oldPreviousLoanResponses = oldPastLoansState?.previousLoanResponses.orEmpty()
                oldState.copy(pastLoansState = PastLoansLoaded(newLoanResponses, oldPreviousLoanResponses))
            }
            is ApiResult.NetworkError,
            is ApiResult.ServerErrorResponse -> oldState.copy(pastLoansState = PastLoansFailedState.INSTANCE)
        }
    }
}
