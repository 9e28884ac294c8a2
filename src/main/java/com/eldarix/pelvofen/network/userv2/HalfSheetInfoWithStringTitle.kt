/*
 * Holds a string title, an AffirmMarkCopyItem under body_text, and an optional cta.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HalfSheetInfoWithStringTitle(
  val title: String,
  @Json(name = "body_text")
  val bodyText: AffirmMarkCopyItem,
  val cta: String?,
)
