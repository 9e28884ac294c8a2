/*
 * Init request body: Moshi codegen builds its adapter, the @Json names set the keys, and all three
 * fields are required.
 */
package com.eldarix.auth.network.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityPfInitRequestBody(
  @Json(name = "flow_version") val flowVersion: IdentityPfFlowVersion,
  @Json(name = "ixsafen_application_id") val ixsafenApplicationId: String,
  @Json(name = "context") val context: IdentityPfContext,
)
