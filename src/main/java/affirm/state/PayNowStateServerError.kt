/*
 * Wraps a server ErrorResponse failure as a Pay Now state.
 */
package affirm.state

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse

data class PayNowStateServerError(
    val error: ApiResult.ServerErrorResponse<ErrorResponse>

) : PayNowState()
