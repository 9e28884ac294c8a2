/*
 * Declares the web-view navigation action with a required url; the transient actionType keeps its
 * default.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebViewAction(
  val url: String,
  @Json(name = "action_type") @Transient val actionType: String = "web_view"
): AppNavigationActionV1
