/*
 * Holds the two required text lines shown for an empty feed.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileActivitiesFeedEmptyState(
    val header: String,
    val subheader: String
)
