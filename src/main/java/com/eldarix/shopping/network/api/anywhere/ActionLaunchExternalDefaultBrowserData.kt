/*
 * Holds a required url and an optional event_id that defaults to null.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionLaunchExternalDefaultBrowserData(
  @Json(name = "url") val url: String,
  @Json(name = "event_id") val eventId: String? = null,
)
