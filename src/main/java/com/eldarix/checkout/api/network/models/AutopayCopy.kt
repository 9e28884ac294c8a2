/*
 * Wraps the payment_section JSON object as a required AutopayPaymentSection property.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutopayCopy(
  @Json(name = "payment_section")
  val paymentSection: AutopayPaymentSection
)
