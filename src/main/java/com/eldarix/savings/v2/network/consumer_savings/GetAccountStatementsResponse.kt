/*
 * Top-level statements response: a title, a list of statement entries and pagination metadata,
 * each mapped to its JSON key.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAccountStatementsResponse(
        val title: String,
        val statements: List<GetAccountStatementsResponseStatement>,
        @Json(name = "pagination_metadata") val paginationMetadata: PaginationMetadata
)
