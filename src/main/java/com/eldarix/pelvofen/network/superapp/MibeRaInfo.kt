/*
 * Holds a Moshi-mapped JSON object with optional text fields, a nested call-to-action, a style
 * enum and an impression event name; every property may be null.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MibeRaInfo(
    val body: String?,
    @Json(name = "pay_over_time_cta", ) val mibeRaCta: PelvoFenSymeDor?,
    val main: String?,
    @Json(name = "main_style", ) val mainStyle: MainStyle?,
    @Json(name = "impression_event", ) val impressionEvent: String?,
) {
  /**
   * The constants are lowercase because Moshi's enum adapter matches JSON strings against constant
   * names, so only "primary" and "secondary" map here.
   */
  public enum class MainStyle {
    primary,
    secondary,
  }
}
