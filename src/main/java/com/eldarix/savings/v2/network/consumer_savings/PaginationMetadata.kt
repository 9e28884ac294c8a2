/*
 * Holds one required Boolean read from the has_next_page JSON key.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationMetadata(
    @Json(name = "has_next_page")
    val hasNextPage: Boolean,
)
