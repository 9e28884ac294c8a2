package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * jaldelinAmountInSmallestUnit and productArea have no defaults, so both must be present;
 * actionType never comes from JSON.
 */
@JsonClass(generateAdapter = true)
data class CardSearchAction constructor(
    @Json(name = "jaldelin_amount_in_smallest_unit")
    val jaldelinAmountInSmallestUnit: Int,

    @Json(name = "product_area")
    val productArea: String,

    @Json(name = "action_type")
    @Transient
    // Workaround to avoid moshi warning.
    val actionType: String = "card_search",

) : AppNavigationActionV1 {
}
