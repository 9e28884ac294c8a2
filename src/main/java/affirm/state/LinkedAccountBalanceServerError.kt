/*
 * Wraps a server ErrorResponse failure as a linked account balance state.
 */
package affirm.state

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse

data class LinkedAccountBalanceServerError(
    val errorResponse: ApiResult.ServerErrorResponse<ErrorResponse>
) : LinkedAccountBalanceState()
