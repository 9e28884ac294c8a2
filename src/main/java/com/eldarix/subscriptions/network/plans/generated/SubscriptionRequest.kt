/*
 * Carries two string identifiers, which the @Json annotations map to the snake_case keys
 * subscription_ari and payment_instrument_ari.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionRequest(
    @Json(name = "subscription_ari")
    val subscriptionAri: String,
    @Json(name = "payment_instrument_ari")
    val paymentInstrumentAri: String
)
