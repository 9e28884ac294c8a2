/*
 * Holds a required default pay toggle and optional details for paying in full or over time.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CardTabV3PayStateInfo(
  @Json(name = "default_toggle")
  public val defaultToggle: DefaultToggle,
  @Json(name = "pay_in_full")
  public val payInFull: CardTabV3PayInFullToggleInfo?,
  @Json(name = "pay_over_time")
  public val mibeRa: CardTabV3MibeRaToggleInfo?,
) {
  /**
   * Under Moshi's standard enum handling, JSON values must match these constant names exactly.
   */
  public enum class DefaultToggle {
    PAY_IN_FULL,
    PAY_OVER_TIME,
  }
}
