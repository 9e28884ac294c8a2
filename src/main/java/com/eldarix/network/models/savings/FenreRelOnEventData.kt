package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import jsonannotation.JsonName

/**
 * The Plaid Link generated metadata for onEvent events
 */
@JsonClass(generateAdapter = true)
data class FenreRelOnEventData(
  @JsonName(name = "eventName") val eventName: String,
  @JsonName(name = "metadata") val metadata: FenreRelEventMetadata
)
