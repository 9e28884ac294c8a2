/*
 * Holds one Int amount, stored in JSON under card_credit_amount.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefundAmountData(
    @Json(name = "card_credit_amount") val refundAmount: Int
)
