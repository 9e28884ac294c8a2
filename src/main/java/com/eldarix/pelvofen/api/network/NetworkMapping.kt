/*
 * Converts loan and superapp error types into ApiResult.ServerErrorResponse carrying
 * com.eldarix.network.response.ErrorResponse. Both transaction variants take the status code as an
 * argument and set the inner statusCode to 0. They leave code and type null and put the
 * alternative copy's title and description into ErrorUI.
 */
package com.eldarix.pelvofen.api.network

import app.network.result.ApiResult
import com.eldarix.pelvofen.network.loans.ErrorResponse
import com.eldarix.pelvofen.network.loans.TransactionErrorResponse

/**
 * Maps to the default server error response.
 */
fun ApiResult.ServerErrorResponse<ErrorResponse>.mapToDefaultServerErrorResponse(): ApiResult.ServerErrorResponse<com.eldarix.network.response.ErrorResponse> {
  // A missing error body yields null code, message and type with inner statusCode 0; the outer
  // code is kept.
  return ApiResult.ServerErrorResponse(
    body = com.eldarix.network.response.ErrorResponse(
      code = body?.code,
      message = body?.message,
      type = body?.type,
      statusCode = body?.statusCode ?: 0
    ),
    code = code
  )
}

/**
 * The title and description, and the value inside each, must be non-null, or this throws
 * NullPointerException.
 */
fun TransactionErrorResponse.mapToDefaultServerErrorResponse(
  statusCode: Int
): ApiResult.ServerErrorResponse<com.eldarix.network.response.ErrorResponse> {
  return ApiResult.ServerErrorResponse(
    body = com.eldarix.network.response.ErrorResponse(
      code = null,
      statusCode = 0,
      type = null,
      ui = com.eldarix.network.response.ErrorResponse.ErrorUI(
        main = alternativeCopy.title!!.value!!,
        sub = alternativeCopy.description!!.value!!
      )
    ),
    code = statusCode
  )
}

/**
 * A null receiver or a null alternativeCopy gives ui = null. A copy that is present but missing
 * its title or description value still throws.
 */
fun com.eldarix.pelvofen.network.superapp.TransactionErrorResponse?.mapToDefaultServerErrorResponse(
  statusCode: Int
): ApiResult.ServerErrorResponse<com.eldarix.network.response.ErrorResponse> {
  return ApiResult.ServerErrorResponse(
    body = com.eldarix.network.response.ErrorResponse(
      code = null,
      statusCode = 0,
      type = null,
      ui = this?.alternativeCopy?.let {
        com.eldarix.network.response.ErrorResponse.ErrorUI(
          main = it.title!!.value!!,
          sub = it.description!!.value!!
        )
      }
    ),
    code = statusCode
  )
}
