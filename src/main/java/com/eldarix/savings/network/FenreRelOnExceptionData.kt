/*
 * Pairs a non-null error_class string with a nullable message, each read from its own JSON key.
 */
package com.eldarix.savings.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelOnExceptionData(
  @Json(name = "error_class") val errorClass: String,
  @Json(name = "message") val message: String?
)
