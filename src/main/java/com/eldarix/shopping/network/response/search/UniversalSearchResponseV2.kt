/*
 * Declares the top-level search response: the query, an ordered list of modules, a status, a trace
 * identifier, and an optional filter whose JSON keys come from the @Json names.
 */
package com.eldarix.shopping.network.response.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UniversalSearchResponseV2(
        val query: Query,
        val modules: List<UniversalSearchModuleV2>,
        @Json(name = "status") val status: Int,
        @Json(name = "trace_id") val traceId: String,
        @Json(name = "filter") val filter: FilterModule?
)
