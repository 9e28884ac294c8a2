/*
 * Carries one payment instrument identifier, serialized under the JSON key payment_instrument_ari.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class UpdateInstrumentRequest(
    @Json(name = "payment_instrument_ari")
    val paymentInstrumentAri: String
)
