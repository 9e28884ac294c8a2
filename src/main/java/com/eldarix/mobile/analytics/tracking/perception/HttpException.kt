/*
 * Exception holding an HTTP status code plus an optional message, code and type.
 */
package com.eldarix.mobile.analytics.tracking.perception

data class HttpException(
  val statusCode: Int,
  override val message: String?,
  val code: String?,
  val type: String?
): Exception(message)
