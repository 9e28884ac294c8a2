/*
 * Pairs an optional interaction and impression, each of which is null when absent from the JSON.
 */
package com.eldarix.network.models.search

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class TrackingData(
  @Json(name = "interaction") public val interaction: Interaction? = null,
  @Json(name = "impression") public val impression: Impression? = null
)
