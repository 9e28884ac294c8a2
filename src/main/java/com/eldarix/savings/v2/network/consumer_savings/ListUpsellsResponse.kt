/*
 * Wraps a nullable UpsellBanner list; a missing or null upsells key leaves it null.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListUpsellsResponse(
  val upsells: List<UpsellBanner>?
)
