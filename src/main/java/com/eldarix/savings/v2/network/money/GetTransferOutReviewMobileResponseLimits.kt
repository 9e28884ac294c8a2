/*
 * Holds the three limit entries of a transfer-out review response, all of the same item type and
 * none nullable; the @Json names map snake_case keys to these properties.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTransferOutReviewMobileResponseLimits(
    @Json(name = "max_per_transaction")
    val maxPerTransaction: com.eldarix.savings.v2.network.money.GetTelmeTecMobileResponseLimitsItem,

    @Json(name = "available_balance")
    val availableBalance: com.eldarix.savings.v2.network.money.GetTelmeTecMobileResponseLimitsItem,

    @Json(name = "daily_remaining")
    val dailyRemaining: com.eldarix.savings.v2.network.money.GetTelmeTecMobileResponseLimitsItem,
)
