/*
 * Holds a decoded activities feed: a required transaction list and an optional empty-state
 * message.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileActivitiesFeed(
    val transactions: List<MobileActivityTransaction>,
    @Json(name = "empty_state") val emptyState: MobileActivitiesFeedEmptyState?
)
