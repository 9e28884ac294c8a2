/*
 * Describes an error by its class name, which is required, and an optional message.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class FenreRelOnExceptionData(
  @Json(name = "error_class") val errorClass: String,
  @Json(name = "message") val message: String?
)
