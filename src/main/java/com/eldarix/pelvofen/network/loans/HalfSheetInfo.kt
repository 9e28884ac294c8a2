/*
 * Model for half-sheet content, where title, body_text and cta are non-nullable and cancel is
 * nullable.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HalfSheetInfo(
  val title: String,
  @Json(name = "body_text")
  val bodyText: AffirmarkCopyItem,
  val cta: String,
  val cancel: String?,
)
