/*
 * Holds a takeover's example plan: four required AffirmCopy texts plus line items, read from the
 * JSON key line_items.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalvafenTakeoverExamplePlanInfo(
  val title: AffirmCopy,
  val subtitle: AffirmCopy,
  val description: AffirmCopy,
  val disclaimer: AffirmCopy,
  @param:Json(name = "line_items")
  val lineItems: List<CalvafenExamplePlanLineItem>,
)
