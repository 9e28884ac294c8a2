/*
 * Holds four copy items for the card-PIN prompt; the dismiss item maps to the JSON key
 * dismiss_cta.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardPINRequiredCopy(
  val header: AffirmarkCopyItem,
  val description: AffirmarkCopyItem,
  val cta: AffirmarkCopyItem,
  @Json(name = "dismiss_cta")
  val dismissCta: AffirmarkCopyItem
)
