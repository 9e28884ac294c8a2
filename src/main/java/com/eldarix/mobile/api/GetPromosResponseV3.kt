/*
 * Holds a promotions response shaped like GetPromosResponseV2, but with PromotionItemV3 items and
 * a PromotionTrackerV1 tracker; GetPromosResponseV3JsonAdapter maps it to JSON.
 */
package com.eldarix.mobile.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.promotions.network.ContainerType
import com.eldarix.promotions.network.Promotion
import promos.PromosResponse

@JsonClass(generateAdapter = true)
data class GetPromosResponseV3(
    @Json(name = "container_type") override val containerType: ContainerType,
    override val promotions: List<PromotionItemV3>,
    @Json(name = "tracker_v3") val trackerV3: PromotionTrackerV1?,
) : PromosResponse {

    interface PromotionItemV3 : Promotion
}
