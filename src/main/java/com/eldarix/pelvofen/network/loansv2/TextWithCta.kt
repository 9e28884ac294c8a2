package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A block with body copy and a CTA.
 *
 * @property bodyText The body text.
 * @property cta The CTA.
 */
@JsonClass(generateAdapter = true)
data class TextWithCta(
  @Json(name = "body_text") val bodyText: AffirmarkCopyItem?,
  val cta: AffirmarkCopyItem?,
)
