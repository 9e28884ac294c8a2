/*
 * Holds a half sheet's title, its items and a dismissal call to action read from dismissal_cta.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HalfSheetEdu(
  val title: String,
  val items: List<HalfSheetEduItem>,
  @Json(name = "dismissal_cta") val dismissalCta: CallToAction,
)
