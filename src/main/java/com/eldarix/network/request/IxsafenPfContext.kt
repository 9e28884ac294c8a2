/*
 * Holds a scope type and id, read from and written as "scope_type" and "id".
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IxsafenPfContext(
  @Json(name = "scope_type") val scopeType: String,
  @Json(name = "id") val id: String,
)
