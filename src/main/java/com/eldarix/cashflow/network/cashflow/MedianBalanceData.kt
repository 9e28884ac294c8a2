package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four fields are optional; Int caps each at 2,147,483,647 cents, about 21.47 million in whole
 * units.
 */
@JsonClass(generateAdapter = true)
public data class MedianBalanceData(
    /**
     * The current median balance in cents over the past 30 days.
     */
    @Json(name = "current_balance_in_cents_30d")
    public val currentBalanceInCents_30d: Int?,
    /**
     * The available median balance in cents over the past 30 days.
     */
    @Json(name = "available_balance_in_cents_30d")
    public val availableBalanceInCents_30d: Int?,
    /**
     * The current median balance in cents over the past 7 days.
     */
    @Json(name = "current_balance_in_cents_7d")
    public val currentBalanceInCents_7d: Int?,
    /**
     * The available median balance in cents over the past 7 days.
     */
    @Json(name = "available_balance_in_cents_7d")
    public val availableBalanceInCents_7d: Int?,
)
