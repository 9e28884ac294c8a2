/*
 * Wraps a network-level ApiResult failure as a Pay Now state.
 */
package affirm.state

import app.network.result.ApiResult

data class PayNowStateNetworkError(
    val error: ApiResult.NetworkError
) : PayNowState()
