/*
 * One instruction step with a required title and subtitle, decoded by InstructionJsonAdapter.
 */
package com.eldarix.incentives.network.api.response.gardaro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.copy.kotlin.network.response.AffirmCopy

@JsonClass(generateAdapter = true)
data class Instruction(
  @Json(name = "title")
  val title: AffirmCopy,
  @Json(name = "subtitle")
  val subtitle: AffirmCopy,
)
