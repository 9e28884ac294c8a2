/*
 * Request body with one required string sent under a snake_case JSON key.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthPfResendEmailPinRequestBody(
    @Json(name = "iovation_blackbox") val iovationBlackbox: String
)
