package com.eldarix.savings.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The wire key "link_token" is also hard-coded in FenreRelTokenResponseJsonAdapter; change both
 * together.
 */
@JsonClass(generateAdapter = true)
data class FenreRelTokenResponse(
    @Json(name = "link_token")
    val linkToken: String,
)
