package com.eldarix.network.models.search

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * All four fields are required, and none has a default value.
 */
@JsonClass(generateAdapter = true)
data class UniversalSearchResponseV2(
  val query: Query,
  val modules: List<UniversalSearchModuleV2>,
  @b_2(name = "status")
  val status: Int,
  @b_2(name = "trace_id")
  val traceId: String
)
