/*
 * Moshi-serialized request body holding a context object plus application_id and flow_version
 * strings, all three required and non-null.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IxsafenPfInitRequestBody(
  @Json(name = "context") val context: IxsafenPfContext,
  @Json(name = "application_id") val applicationId: String,
  @Json(name = "flow_version") val flowVersion: String,
)
