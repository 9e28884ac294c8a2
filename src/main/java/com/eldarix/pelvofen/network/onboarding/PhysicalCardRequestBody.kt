/*
 * Body for the physical-card request: shipping address and colorway are required, while the
 * preferred name may be null.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhysicalCardRequestBody(
  @Json(name = "shipping_address")
  val shippingAddress: Address,
  @Json(name = "preferred_name")
  val preferredName: String?,
  val colorway: CardColors
)
