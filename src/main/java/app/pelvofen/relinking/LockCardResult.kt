/*
 * Three outcomes: a typed server error response, a network error, or a state whose frozen flags
 * and reason may each be null.
 */
package app.pelvofen.relinking

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse

sealed class LockCardResult {
    data class LockCardServerError(val error: ApiResult.ServerErrorResponse<ErrorResponse>) : LockCardResult()
    data class LockCardNetworkError(val error: ApiResult.NetworkError) : LockCardResult()
    data class LockCardState(
        val userFrozen: Boolean?,
        val userCanUnfreeze: Boolean?,
        val reason: String?,
    ) : LockCardResult()
}
