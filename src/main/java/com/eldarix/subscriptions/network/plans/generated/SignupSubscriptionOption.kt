/*
 * Holds one signup payment choice, read from JSON by its snake_case keys, with all three fields
 * required and non-null.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupSubscriptionOption(
  @Json(name = "payment_terms") val paymentTerms: PaymentTerms,
  @Json(name = "payment_option_id") val paymentOptionId: String,
  @Json(name = "action_text") val actionText: String
)
