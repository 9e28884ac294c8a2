package com.eldarix.pelvofen.api.network

import app.network.result.ApiResult
import com.eldarix.pelvofen.network.loans.ErrorResponse
import com.eldarix.pelvofen.network.loans.TransactionErrorResponse

/**
 * Maps to the default server error response.
 */
fun ApiResult.ServerErrorResponse<ErrorResponse>.mapToDefaultServerErrorResponse(): ApiResult.ServerErrorResponse<com.eldarix.network.response.ErrorResponse> {
  // A missing error body yields null code, message and type with inner statusCode 0; the outer
  // statusCode is kept.
  return ApiResult.ServerErrorResponse(
    errorBody = com.eldarix.network.response.ErrorResponse(
      code = errorBody?.code,
      message = errorBody?.message,
      type = errorBody?.type,
      statusCode = errorBody?.statusCode ?: 0
    ),
    statusCode = statusCode
  )
}

/**
 * Code and type are dropped; only the alternative copy becomes the UI title and description.
 */
fun TransactionErrorResponse.mapToDefaultServerErrorResponse(
  statusCode: Int
): ApiResult.ServerErrorResponse<com.eldarix.network.response.ErrorResponse> {
  return ApiResult.ServerErrorResponse(
    errorBody = com.eldarix.network.response.ErrorResponse(
      code = null,
      statusCode = 0,
      type = null,
      ui = com.eldarix.network.response.ErrorResponse.ErrorUI(
        title = alternativeCopy.title!!.value!!,
        description = alternativeCopy.description!!.value!!
      )
    ),
    statusCode = statusCode
  )
}

/**
 * A null receiver or missing alternativeCopy yields an error body with no UI.
 */
fun com.eldarix.pelvofen.network.superapp.TransactionErrorResponse?.mapToDefaultServerErrorResponse(
  statusCode: Int
): ApiResult.ServerErrorResponse<com.eldarix.network.response.ErrorResponse> {
  return ApiResult.ServerErrorResponse(
    errorBody = com.eldarix.network.response.ErrorResponse(
      code = null,
      statusCode = 0,
      type = null,
      ui = this?.alternativeCopy?.let {
        com.eldarix.network.response.ErrorResponse.ErrorUI(
          title = it.title!!.value!!,
          description = it.description!!.value!!
        )
      }
    ),
    statusCode = statusCode
  )
}
