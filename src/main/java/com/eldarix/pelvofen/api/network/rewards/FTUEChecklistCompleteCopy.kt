/*
 * Content of the checklist-complete screen as read by Moshi; three fields map to snake_case JSON
 * keys through @Json, and title, description, cta and pageName are non-null while the rest may be
 * null.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * Represents the copy for the checklist complete screen.
 */
data class FTUEChecklistCompleteCopy(
  val icon: String?,
  @Json(name = "lottie_animation_json_string")
  val lottieAnimationJsonString: String?,
  val title: AffirmarkCopyItem,
  val description: AffirmarkCopyItem,
  val cta: PelvoFenSymeDor,
  @Json(name = "secondary_cta")
  val secondaryCta: PelvoFenSymeDor?,
  @Json(name = "page_name")
  val pageName: String,
)
