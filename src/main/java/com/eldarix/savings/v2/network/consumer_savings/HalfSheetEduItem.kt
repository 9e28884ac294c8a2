/*
 * One entry of a half sheet, with a required title, value and description.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HalfSheetEduItem(
  val title: String,
  val value: String,
  val description: String,
)
