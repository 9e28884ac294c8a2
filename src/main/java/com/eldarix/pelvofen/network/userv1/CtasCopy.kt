/*
 * Holds two optional call-to-action copy items, read from keys continue_cta and edit_cta.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CtasCopy(
  @Json(name = "continue_cta")
  val continueCta: AffirmarkCopyItem?,
  @Json(name = "edit_cta")
  val editCta: AffirmarkCopyItem?,
)
