/*
 * Holds a search response: the query, an ordered list of result modules, a numeric status and a
 * trace id.
 */
package com.eldarix.network.models.search

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UniversalSearchResponseV2(
  val query: Query,
  val modules: List<UniversalSearchModuleV2>,
  @Json(name = "status")
  val status: Int,
  @Json(name = "trace_id")
  val traceId: String
)
