/*
 * Moshi model for an active instrument; every field is nullable, so any of the three keys may be
 * absent or null.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveInstrumentResponse(
    @param:Json(name = "instrument_ari")
    val instrumentAri: String?,
    @param:Json(name = "payment_terms")
    val paymentTerms: PaymentTerms?,
    @param:Json(name = "plan_name")
    val planName: String?,
)
