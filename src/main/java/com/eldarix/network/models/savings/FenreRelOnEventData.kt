package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * The Plaid Link generated metadata for onEvent events
 */
@JsonClass(generateAdapter = true)
data class FenreRelOnEventData(
  @Json(name = "eventName") val eventName: String,
  @Json(name = "metadata") val metadata: FenreRelEventMetadata
)
