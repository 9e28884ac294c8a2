package com.eldarix.auth.network.api.response

import com.squareup.moshi.JsonClass

/**
 * Parsed by DisclosureUrlResponseJsonAdapter: the url of a static disclosure.
 */
@JsonClass(generateAdapter = true)
data class DisclosureUrlResponse(
    val url: String
)
