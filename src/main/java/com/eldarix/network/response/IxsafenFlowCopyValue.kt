/*
 * Holds a required text value and its format, which defaults to plaintext when the JSON omits it.
 */
package com.eldarix.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IxsafenFlowCopyValue(
  @Json(name = "format") val format: String = "plaintext",
  @Json(name = "value") val value: String
)
