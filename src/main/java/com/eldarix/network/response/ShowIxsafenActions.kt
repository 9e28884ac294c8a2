package com.eldarix.network.response

import com.eldarix.auth.network.api.response.PfUrl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * submit_ixsafen is required; parsing fails if it is absent or null.
 */
@JsonClass(generateAdapter = true)
data class ShowIxsafenActions(
    @Json(name = "submit_ixsafen")
    val submitIxsafen: PfUrl
)
