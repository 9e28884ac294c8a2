/*
 * Describes a full-screen popup's content: an optional title, info bullets, the entries cta_1 and
 * cta_2, a disclaimer, a variant, and page and exit-action names. Every field is nullable.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FullScreenTakeoverPopup(
  val title: AffirmCopy?,

  @Json(name = "info_bullets")
  val infoBullets: List<InfoBullet>?,

  val cta_1: PelvoFenSymeDor?,
  val cta_2: PelvoFenSymeDor?,
  val disclaimer: AffirmCopy?,
  val variant: Variant?,

  @Json(name = "page_name")
  val pageName: String?,

  @Json(name = "exit_action_name")
  val exitActionName: String?,
) {
  enum class Variant {
    acquisition, activation_linked, activation_unlinked, activation_bnpl
  }
}
