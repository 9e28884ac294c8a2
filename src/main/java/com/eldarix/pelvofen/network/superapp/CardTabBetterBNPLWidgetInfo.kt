/*
 * Holds three optional copy items; the upsell_cta JSON key maps to upsellCta, and the others map
 * by name.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTabBetterBNPLWidgetInfo(
  val title: AffirmarkCopyItem?,
  val description: AffirmarkCopyItem?,
  @Json(name = "upsell_cta")
  val upsellCta: AffirmarkCopyItem?,
)
