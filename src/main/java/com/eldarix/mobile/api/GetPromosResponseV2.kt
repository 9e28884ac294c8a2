/*
 * Holds a promotions response: a container type, a list of items typed only by the PromotionItemV2
 * interface, and an optional tracker, mapped to JSON by GetPromosResponseV2JsonAdapter.
 */
package com.eldarix.mobile.api

import com.eldarix.network.models.TrackerV3
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.promotions.network.ContainerType
import com.eldarix.promotions.network.Promotion
import promos.PromosResponse

@JsonClass(generateAdapter = true)
data class GetPromosResponseV2(
    @Json(name = "container_type") override val containerType: ContainerType,
    override val promotions: List<PromotionItemV2>,
    @Json(name = "tracker_v3") val trackerV3: TrackerV3?,
) : PromosResponse {

    interface PromotionItemV2 : Promotion
}
