/*
 * Wraps an instrument removal result, together with an earlier result given at construction, into
 * an InstrumentResult.InstrumentRemovalResult for an Rx map step.
 */
package com.eldarix.settings

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Combines the earlier response with the instrument removal response.
 */
class InstrumentRemovalMapFunction(val errorResponse: ApiResult<Unit, ErrorResponse>?) :
  Function<ApiResult<Unit, ErrorResponse>, InstrumentResult> {
  override fun apply(instrumentRemovalResponse: ApiResult<Unit, ErrorResponse>): InstrumentResult {
    // errorResponse is nullable but is asserted with !!, so apply throws NullPointerException if
    // the function was built with null.
    return InstrumentResult.InstrumentRemovalResult(errorResponse!!, instrumentRemovalResponse)
  }
}
