/*
 * Moshi model for copy shown to an ineligible user: a title, a description and two CTAs, all
 * nullable.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserIneligibleCopy(
  val title: AffirmCopy?,
  val description: AffirmCopy?,
  @Json(name = "primary_cta") val primaryCta: AffirmCopy?,
  @Json(name = "secondary_cta") val secondaryCta: AffirmCopy?,
)
