/*
 * Holds one page of activities, split into pending and non-pending transaction lists, with the
 * pagination metadata for that page.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileActivitiesListPage(
    @Json(name = "pending_transactions") val pendingTransactions: List<MobileActivityTransaction>,
    @Json(name = "non_pending_transactions") val nonPendingTransactions: List<MobileActivityTransaction>,
    @Json(name = "pagination_metadata") val paginationMetadata: PaginationMetadata
)
