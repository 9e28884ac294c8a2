package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Error response body
 *
 * @property statusCode - The status code of error
 * @property type - The type of error
 * @property code - The code of error
 * @property message - The message of error
 */
@JsonClass(generateAdapter = true)
public data class ErrorResponse(
  @Json(name = "status_code")
  public val statusCode: Int?,
  public val type: String?,
  public val code: String?,
  public val message: String?,
)
