package affirm.state

import app.network.result.ApiResult

/**
 * Closure state for an ApiResult.NetworkError, kept apart from server error responses.
 */
data class AccountClosureNetworkError(val error: ApiResult.NetworkError) :
    AccountClosureState()
