/*
 * Half-sheet copy: title, body text and call-to-action are required AffirmarkCopyItems, while
 * cancel may be null or absent.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HalfSheetInfoAffirmark(
  val title: AffirmarkCopyItem,
  @Json(name = "body_text") val bodyText: AffirmarkCopyItem,
  val cta: AffirmarkCopyItem,
  val cancel: AffirmarkCopyItem?,
)
