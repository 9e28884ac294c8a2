/*
 * Model with a required query_params string and an optional event_id, serialized by a generated
 * Moshi adapter.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchV2Data(
    @Json(name = "query_params")
    val queryParams: String,
    @Json(name = "event_id") val eventId: String? = null,
)
