/*
 * Request body that pairs a start-flow context with a flow_version string; both fields are
 * required.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthPfStartFlowRequestBody(
  @Json(name = "context") val context: AuthPfStartFlowContext,
  @Json(name = "flow_version") val flowVersion: String
)
