/*
 * Holds a header, a list of body lines and a flow_copy map; the paired adapter rejects any that
 * are missing.
 */
package com.eldarix.ixsafen.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingIxsafenData(
    @Json(name = "header") val header: String,
    @Json(name = "body") val body: List<String>,
    @Json(name = "flow_copy") val flowCopy: Map<String, IxsafenFlowCopyValue>
)
