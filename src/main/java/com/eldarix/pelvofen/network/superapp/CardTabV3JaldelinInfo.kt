/*
 * Describes one card tab entry read from JSON: title_icon and tracking_event are required strings,
 * while the other seven fields (copy items, a popup and an action) may be absent or null.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTabV3JaldelinInfo(
  @Json(name = "title_icon") val titleIcon: String,
  val title: NonNullableAffirmarkCopyItem?,
  @Json(name = "disclosure_icon") val disclosureIcon: String?,
  @Json(name = "title_popup") val titlePopup: PelvoFenPopup?,
  @Json(name = "formatted_amount") val formattedAmount: NonNullableAffirmarkCopyItem?,
  val subtitle: NonNullableAffirmarkCopyItem?,
  val cta: NonNullableAffirmarkCopyItem?,
  @Json(name = "cta_action") val ctaAction: PelvoFenSymeDor?,
  @Json(name = "tracking_event") val trackingEvent: String,
)
