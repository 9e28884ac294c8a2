/*
 * Holds the eligible variant of AffirmAlvoRioResponse: a header image, text copy, body sections
 * and two call-to-action values. Every JSON property is nullable, and Moshi generates the adapter.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import com.eldarix.copy.kotlin.network.response.AffirmCopy

@JsonClass(generateAdapter = true)
data class AffirmAlvoRioSuccessResponse(
  /** Marked @Transient so state is not serialized. */
  @Transient
  val state: State? = State.ELIGIBLE,

  @Json(name = "header_image")
  val headerImage: String?,

  val title: AffirmCopy?,

  val subtitle: AffirmCopy?,

  @Json(name = "body_texts")
  val bodyTexts: List<AffirmAlvoRioCopySection>?,

  val footer: AffirmCopy?,

  @Json(name = "primary_cta")
  val primaryCta: PelvoFenSymeDor?,

  @Json(name = "secondary_cta")
  val secondaryCta: PelvoFenSymeDor?,
) : AffirmAlvoRioResponse {
  /**
   * With one constant, a non-null state can only be ELIGIBLE.
   */
  enum class State {
    ELIGIBLE
  }
}
