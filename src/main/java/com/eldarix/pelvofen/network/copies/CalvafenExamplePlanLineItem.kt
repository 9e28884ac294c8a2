/*
 * Describes one line of an example plan as copy text, a value, and an optional previous value read
 * from old_value.
 */
package com.eldarix.pelvofen.network.copies

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalvafenExamplePlanLineItem(
  val copy: AffirmCopy,
  val value: AffirmCopy,
  @Json(name = "old_value")
  val oldValue: AffirmCopy?,
)
