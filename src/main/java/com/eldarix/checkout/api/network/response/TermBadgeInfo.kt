/*
 * Describes a term badge, read from and written to JSON with Moshi, as a type, a name and a label
 * copy.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermBadgeInfo(
  @Json(name = "type") val type: TermBadgeType,
  @Json(name = "name") val name: String,
  @Json(name = "label") val label: AffirmCopy,
)
