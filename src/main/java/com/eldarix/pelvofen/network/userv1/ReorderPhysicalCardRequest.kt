/*
 * Body for a physical card reorder, holding a required colorway and a required shipping address.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReorderPhysicalCardRequest(
  val colorway: CardColorways,
  @Json(name = "shipping_address")
  val shippingAddress: Address
)
