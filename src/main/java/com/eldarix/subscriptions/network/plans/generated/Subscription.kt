/*
 * Pairs a Price with a payment terms string, both required when read from JSON.
 */
package com.eldarix.subscriptions.network.plans.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subscription(
  val price: Price,
  @Json(name = "payment_terms") val paymentTerms: String
)
