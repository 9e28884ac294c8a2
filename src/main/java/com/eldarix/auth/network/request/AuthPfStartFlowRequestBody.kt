/*
 * Holds the start-flow request: a nested context object under context and a flow_version string,
 * both required and non-null.
 */
package com.eldarix.auth.network.request

import com.eldarix.auth.network.api.request.AuthPfStartFlowContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AuthPfStartFlowRequestBody(
  @Json(name = "context") val context: AuthPfStartFlowContext,
  @Json(name = "flow_version") val flowVersion: String
)
