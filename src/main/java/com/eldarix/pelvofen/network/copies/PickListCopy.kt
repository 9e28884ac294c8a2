/*
 * Moshi model for pick-list copy: a title and two call-to-action copies, each of them nullable.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickListCopy(
  val title: AffirmCopy?,
  @Json(name = "plan_requested_cta") val planRequestedCta: AffirmCopy?,
  @Json(name = "plan_not_requested_cta") val planNotRequestedCta: AffirmCopy?,
)
