/*
 * Models the card payload that the JSON adapters read and write. The top-level object has two
 * optional sections, read from the keys pay_over_time and pay_in_full. Each section is a flat set
 * of nullable strings, so a missing key never fails parsing.
 */
package com.eldarix.superapp.network.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses the companion class CardResponseJsonAdapter for this type
 * instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class CardResponse(
  @Json(name = "pay_over_time") val mibeRa: MibeRa?,
  @Json(name = "pay_in_full") val payInFull: PayInFull?
) {
  /**
   * Filled from the pay_over_time object, with one optional call-to-action and its tracking value.
   */
  @JsonClass(generateAdapter = true)
  data class MibeRa(
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "card_type") val cardType: String?,
    @Json(name = "cta_action") val ctaAction: String?,
    @Json(name = "cta_text") val ctaText: String?,
    @Json(name = "cta_tracking") val ctaTracking: String?
  )

  @JsonClass(generateAdapter = true)
  data class PayInFull(
    @Json(name = "card_type") val cardType: String?,
    val message: String?,
    @Json(name = "cta_active_action") val ctaActiveAction: String?,
    @Json(name = "cta_active_text") val ctaActiveText: String?,
    @Json(name = "cta_inactive_action") val ctaInactiveAction: String?,
    @Json(name = "cta_inactive_text") val ctaInactiveText: String?,
    @Json(name = "cta_active_tracking") val ctaActiveTracking: String?,
    @Json(name = "cta_inactive_tracking") val ctaInactiveTracking: String?
  )
}
