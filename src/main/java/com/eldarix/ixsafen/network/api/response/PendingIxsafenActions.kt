package com.eldarix.ixsafen.network.api.response

import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * "poll_ixsafen" has no default, so a response without it fails to parse.
 */
@JsonClass(generateAdapter = true)
data class PendingIxsafenActions(
    @Json(name = "poll_ixsafen")
    val pollIxsafen: PfUrl
)
