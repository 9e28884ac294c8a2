/*
 * Models a merchant-browser navigation action with a required queryParams string. actionType is
 * transient and keeps its default.
 */
package com.eldarix.actions.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValviRoAction(
  @Json(name = "query_params") val queryParams: String,
  @Json(name = "action_type") @Transient val actionType: String="merchant_browser"
) : AppNavigationActionV1
