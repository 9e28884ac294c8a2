/*
 * Maps an autopay info result into an InstrumentResult.AutopayInfoResult and pairs it with a
 * server error captured when the function was built. As an RxJava Function, it fits a map step.
 */
package com.eldarix.settings

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.settings.network.response.InstrumentAutopayInfoResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Combines the autopay info response with the earlier server error response.
 */
class AutopayInfoMapFunction(val errorResponse: ApiResult<*, *>) :
  Function<ApiResult<InstrumentAutopayInfoResponse, ErrorResponse>, InstrumentResult> {
  override fun apply(autopayInfoResponse: ApiResult<InstrumentAutopayInfoResponse, ErrorResponse>): InstrumentResult {
    // The cast throws ClassCastException unless the stored result is a ServerErrorResponse, so
    // only build this function with one.
    return InstrumentResult.AutopayInfoResult(autopayInfoResponse, errorResponse as ApiResult.ServerErrorResponse<ErrorResponse>)
  }
}
