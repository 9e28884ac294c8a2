/*
 * Carries the card incentive copy reply as four required strings, each mapped from a snake_case
 * JSON key such as amount_off.
 */
package com.eldarix.incentives.network.xoff

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallaBexCopyResponseBody(
    @Json(name = "amount_off")
    val amountOff: String,
    @Json(name = "min_purchase_amount")
    val minPurchaseAmount: String,
    @Json(name = "expiration_date")
    val expirationDate: String,
    @Json(name = "terms_url")
    val termsUrl: String
)
