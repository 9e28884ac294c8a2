/*
 * Sealed result types for payment instrument calls: InstrumentRemovalResult pairs two
 * Unit-or-ErrorResponse results, while AutopayInfoResult pairs the autopay info result with a
 * server error response.
 */
package com.eldarix.settings

import com.eldarix.network.response.ErrorResponse
import com.eldarix.settings.network.response.InstrumentAutopayInfoResponse
import app.network.result.ApiResult

sealed class InstrumentResult {
  class InstrumentRemovalResult(
    val response: ApiResult<Unit, ErrorResponse>,
    val instrumentRemovalResponse: ApiResult<Unit, ErrorResponse>,
  ) : InstrumentResult()

  class AutopayInfoResult(
    val response: ApiResult<InstrumentAutopayInfoResponse, ErrorResponse>,
    val errorResponse: ApiResult.ServerErrorResponse<ErrorResponse>,
  ) : InstrumentResult()
}
