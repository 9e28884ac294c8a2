/*
 * Holds the decline reason message, which may be null or absent in the JSON.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeclinedDecision(
  @Json(name = "reason_ui") val reasonUI: ReasonMessage?
)
