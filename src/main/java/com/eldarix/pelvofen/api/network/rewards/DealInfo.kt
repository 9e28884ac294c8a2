/*
 * Describes a deal's displayed text as JSON-mapped copy items. The address and deal condition are
 * required, and the three narrower conditions may be null.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The snake_case names in the Json annotations are the keys that the generated adapter reads and
 * writes.
 */
@JsonClass(generateAdapter = true)
data class DealInfo(
    val address: AffirmarkCopyItem,
    @Json(name = "deal_condition") val dealCondition: AffirmarkCopyItem,
    @Json(name = "purchase_amt_condition") val purchaseAmtCondition: AffirmarkCopyItem?,
    @Json(name = "max_discount_condition") val maxDiscountCondition: AffirmarkCopyItem?,
    @Json(name = "one_time_use_condition") val oneTimeUseCondition: AffirmarkCopyItem?
)
