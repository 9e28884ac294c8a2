/*
 * Response body with a total issue count and optional lists of invalid-value and missing
 * properties, using snake_case JSON keys.
 */
package com.eldarix.mobile.analytics.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventIssues(
  val total: Int,
  @Json(name = "invalid_values") val invalidValues: List<EventProperty>? = emptyList(),
  @Json(name = "missing_properties") val missingProperties: List<EventProperty>? = emptyList()
)
