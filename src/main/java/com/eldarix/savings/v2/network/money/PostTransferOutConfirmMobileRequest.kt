package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request to confirm a transfer out.
 *
 * @property instrumentAri Instrument id
 * @property amountInCents Amount in cents
 * @property frequency The transfer frequency.
 * @property attemptId The attempt id
 */
@JsonClass(generateAdapter = true)
data class PostTransferOutConfirmMobileRequest(
    @Json(name = "instrument_ari")
    val instrumentAri: String,
    @Json(name = "amount_in_cents")
    val amountInCents: Int,
    val frequency: PostTransferOutConfirmMobileRequestFrequency,
    @Json(name = "attempt_id")
    val attemptId: String
)
