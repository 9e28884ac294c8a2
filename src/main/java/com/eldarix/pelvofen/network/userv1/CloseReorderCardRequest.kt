/*
 * Request body for closing and reordering a card, with colorway and shipping_address required and
 * reason nullable.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CloseReorderCardRequest(
  val colorway: CardColorways,
  @Json(name = "shipping_address")
  val shippingAddress: Address,
  val reason: CloseCardReason?,
)
