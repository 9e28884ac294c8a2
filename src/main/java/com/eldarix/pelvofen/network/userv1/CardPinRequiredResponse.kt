/*
 * Flags whether a card PIN is needed and carries the popup copy; both are required JSON keys.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardPinRequiredResponse(
  @Json(name = "card_pin_required")
  val cardPinRequired: Boolean,
  @Json(name = "popup_copy")
  val popupCopy: CardPINRequiredCopy
)
