/*
 * Holds one timeline item: its title and the JSON key is_done as a required Boolean.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWelcomeSplashMobileResponseTimelineSectionItem(
  val title: String,
  @Json(name = "is_done")
  val isDone: Boolean,
)
