/*
 * Carries the JSON body for paying an amount with a payment instrument, keyed by idempotency_key,
 * with payment_authorization defaulting when omitted.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LineLoanPayRequest(
    @Json(name = "instrument_ari") val instrumentAri: String,
    val amount: Int,
    @Json(name = "idempotency_key") val idempotencyKey: String,
    @Json(name = "payment_authorization") val authorization: String = "mobile_payment"
)
