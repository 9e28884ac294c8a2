/*
 * Wraps a network-level ApiResult failure as a linked account balance state.
 */
package affirm.state

import app.network.result.ApiResult

data class LinkedAccountBalanceNetworkError(
    val errorResponse: ApiResult.NetworkError,
) : LinkedAccountBalanceState()
