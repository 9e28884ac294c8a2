package com.eldarix.network.response

import com.eldarix.auth.network.api.response.PfUrl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * "poll_ixsafen" is required, so a missing or null value makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class PendingIxsafenActions(
    @Json(name = "poll_ixsafen") val pollIxsafen: PfUrl
)
