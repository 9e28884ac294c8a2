/*
 * Closure state holding a server error response rather than a network failure.
 */
package affirm.state

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse

data class AccountClosureServerError(val error: ApiResult.ServerErrorResponse<ErrorResponse>) :
    AccountClosureState()
