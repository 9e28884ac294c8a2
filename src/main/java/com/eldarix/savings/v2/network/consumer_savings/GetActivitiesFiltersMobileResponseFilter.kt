package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

/**
 * One activity filter: [title] is shown on the chip, [value] is sent as the activities query.
 */
@JsonClass(generateAdapter = true)
data class GetActivitiesFiltersMobileResponseFilter(
  val title: String,
  val value: String,
)
