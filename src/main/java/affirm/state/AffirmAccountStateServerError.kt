/*
 * AffirmAccountState2 result holding a server error response, kept apart from network errors.
 */
package affirm.state

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse

data class AffirmAccountStateServerError(val error: ApiResult.ServerErrorResponse<ErrorResponse>) :
    AffirmAccountState2()
