/*
 * Exception details read from JSON: error_class must be present and non-null, while message may be
 * null.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FenreRelOnExceptionData(
  @Json(name = "error_class")
  public val errorClass: String,
  @Json(name = "message")
  public val message: String?
)
