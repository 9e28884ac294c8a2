/*
 * Holds half-sheet title and body copy items plus a cta string, all required and non-null.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class HalfSheetInfo(
  val title: AffirmMarkCopyItem,
  @Json(name = "body_text")
  val bodyText: AffirmMarkCopyItem,
  val cta: String
)
