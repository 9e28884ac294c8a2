/*
 * Request body holding two nullable string fields, serialized under snake_case JSON names by
 * Moshi.
 */
package com.eldarix.checkout.api.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutEntryPointRequestBody(
  @Json(name = "merchant_ari")
  val merchantAri: String?,
  @Json(name = "offer_ari")
  val offerAri: String?
)
