/*
 * Holds a required sdk_token string and a flow_copy map from string keys to non-null
 * IxsafenFlowCopyValue entries.
 */
package com.eldarix.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowIxsafenData(
  @Json(name = "sdk_token")
  val sdkToken: String,
  @Json(name = "flow_copy")
  val flowCopy: Map<String, IxsafenFlowCopyValue>
)
