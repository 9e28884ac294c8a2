/*
 * Holds an sdk_token string and a flow_copy map keyed by string, both required on parse.
 */
package com.eldarix.ixsafen.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowIxsafenData(
    @Json(name = "sdk_token") val sdkToken: String,
    @Json(name = "flow_copy") val flowCopy: Map<String, IxsafenFlowCopyValue>
)
