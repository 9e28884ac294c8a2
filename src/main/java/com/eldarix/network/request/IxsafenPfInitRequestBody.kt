package com.eldarix.network.request

import l20.Json
import l20.JsonClass

/**
 * All three fields are required; reading fails when any is absent or null.
 */
@JsonClass(generateAdapter = true)
data class IxsafenPfInitRequestBody(
  @Json(name = "context") val context: IxsafenPfContext,
  @Json(name = "application_id") val applicationId: String,
  @Json(name = "flow_version") val flowVersion: String,
)
