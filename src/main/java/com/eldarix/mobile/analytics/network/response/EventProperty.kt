/*
 * One reported property, read from the JSON key property_name.
 */
package com.eldarix.mobile.analytics.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventProperty internal constructor(
  @Json(name = "property_name") val propertyName: String
)
