/*
 * Describes an upsell banner's copy as three optional text items, each read from its own JSON key.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AffirmCardUpsellBanner(
  val title: AffirmarkCopyItem?,
  val description: AffirmarkCopyItem?,
  @Json(name = "cta_more_button") val ctaMoreButton: AffirmarkCopyItem?
)
