package com.eldarix.guarantee.api.models

import json.JsonName

/**
 * [amount] - Current jaldelin amount
 * [boostedFromAmount] - The amount before boosting, available when this is a boosted jaldelin
 */
data class CurrentPrequalsResponse(
    @JsonName("amount") val amount: Int,
    @JsonName("boosted_from_amount") val boostedFromAmount: Int? = null
)
