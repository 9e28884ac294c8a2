package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model for text that includes a body text and CTA
 */
@JsonClass(generateAdapter = true)
data class TextWithCta(
  @Json(name = "body_text")
  val bodyText: AffirmarkCopyItem?,
  val cta: AffirmarkCopyItem?,
)
