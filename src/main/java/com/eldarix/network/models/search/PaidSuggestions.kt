/*
 * Pairs a layout string with a list of ad items, both required in JSON.
 */
package com.eldarix.network.models.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaidSuggestions(
  @Json(name = "layout") val layout: String,
  @Json(name = "entities") val entities: List<AdsItem>,
)
