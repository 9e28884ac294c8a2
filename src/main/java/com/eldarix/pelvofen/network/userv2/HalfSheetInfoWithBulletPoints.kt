/*
 * Carries the same title, body text and cta as HalfSheetInfo, plus a required list of paragraph
 * copy items read from body_text_paragraphs.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class HalfSheetInfoWithBulletPoints(
  val title: AffirmMarkCopyItem,
  @Json(name = "body_text")
  val bodyText: AffirmMarkCopyItem,
  @Json(name = "body_text_paragraphs")
  val bodyTextParagraphs: List<AffirmMarkCopyItem>,
  val cta: String
)
