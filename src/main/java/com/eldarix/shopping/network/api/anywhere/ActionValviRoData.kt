/*
 * Holds required query_params text and an optional event_id that defaults to null.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionValviRoData(
  @Json(name = "query_params") val queryParams: String,
  @Json(name = "event_id") val eventId: String? = null,
)
