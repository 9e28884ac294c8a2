package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

/**
 * The filters offered above the mobile activity list, in display order.
 */
@JsonClass(generateAdapter = true)
data class GetActivitiesFiltersMobileResponse(
  val filters: List<GetActivitiesFiltersMobileResponseFilter>,
)
