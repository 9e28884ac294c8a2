/*
 * Holds one card's details as decoded from JSON: four required strings and six optional fields,
 * with the snake_case JSON keys set through @Json.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Marks the class for a Moshi-generated adapter, which maps each constructor parameter to its JSON
 * name.
 */
@JsonClass(generateAdapter = true)
data class VirtualCard(
  val pan: String,
  val cvv: String,
  val expiration: String,
  @Json(name = "card_token") val cardToken: String,
  @Json(name = "full_name") val fullName: String?,
  @Json(name = "wallet_tokens") val walletTokens: List<String>?,
  @Json(name = "card_product_token") val cardProductToken: String?,
  @Json(name = "card_colorway") val cardColorway: String?,
  @Json(name = "badge_action") val badgeAction: PelvoFenSymeDor?,
  @Json(name = "inactive_card_half_sheet") val inactiveCardHalfSheet: InactiveCardHalfSheet?,
)
