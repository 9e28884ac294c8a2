/*
 * Accepts a guarantee decision result, success or failure alike, and discards it, returning Unit
 * without reading any field.
 */
package app.loans.events

import app.network.result.ApiResult
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import com.eldarix.network.response.ErrorResponse

private class GuaranteeResponseIgnorer :
  Function1<ApiResult<GuaranteeDecisionResponse, ErrorResponse>, Unit> {
  override fun invoke(result: ApiResult<GuaranteeDecisionResponse, ErrorResponse>) = Unit
}
