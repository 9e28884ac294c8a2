/*
 * Holds the request fields; Moshi maps the camelCase properties to the snake_case keys given by
 * @Json, while frequency keeps its own name.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostDepositConfirmMobileRequest(
    @Json(name = "instrument_ari")
    val instrumentAri: String,
    @Json(name = "amount_in_cents")
    val amountInCents: Int,
    val frequency: PostDepositConfirmMobileRequestFrequency,
    @Json(name = "attempt_id")
    val attemptId: String
)
