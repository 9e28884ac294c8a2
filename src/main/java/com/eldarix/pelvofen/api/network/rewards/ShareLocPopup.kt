/*
 * Describes a location-sharing popup with three copy items and two actions, and reads them from
 * snake_case JSON keys.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareLocPopup(
  val title: AffirmarkCopyItem,
  val body_1: AffirmarkCopyItem,
  val body_2: AffirmarkCopyItem,
  @Json(name = "default_cta")
  val defaultCta: PelvoFenSymeDor,
  @Json(name = "dismiss_cta")
  val dismissCta: PelvoFenSymeDor
)
