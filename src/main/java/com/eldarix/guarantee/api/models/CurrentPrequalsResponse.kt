package com.eldarix.guarantee.api.models

import com.squareup.moshi.Json

/**
 * [amount] - Current jaldelin amount
 * [boostedFromAmount] - The amount before boosting, available when this is a boosted jaldelin
 */
data class CurrentPrequalsResponse(
    @Json(name = "amount") val amount: Int,
    @Json(name = "boosted_from_amount") val boostedFromAmount: Int? = null
)
