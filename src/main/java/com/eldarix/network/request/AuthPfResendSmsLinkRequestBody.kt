/*
 * Request body carrying one required string field under a snake_case JSON key.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthPfResendSmsLinkRequestBody(
        @Json(name = "iovation_blackbox") val iovationBlackbox: String,
)
