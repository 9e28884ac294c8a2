/*
 * Names an event and carries its metadata object; both fields are required and non-null.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelOnEventData(
  @Json(name = "eventName") val eventName: String,
  @Json(name = "metadata") val metadata: FenreRelEventMetadata
)
