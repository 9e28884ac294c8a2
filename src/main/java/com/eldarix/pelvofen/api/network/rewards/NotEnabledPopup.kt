/*
 * Moshi-serializable popup with title and body copy, plus default and settings call-to-action
 * values bound to snake_case keys.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotEnabledPopup(
  val title: AffirmarkCopyItem,
  val body: AffirmarkCopyItem,
  @Json(name = "default_cta") val defaultCta: PelvoFenSymeDor,
  @Json(name = "settings_cta") val settingsCta: PelvoFenSymeDor
)
