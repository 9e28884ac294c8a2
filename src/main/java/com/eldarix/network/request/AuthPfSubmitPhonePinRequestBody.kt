/*
 * Request body pairing a phone PIN with an iovation_blackbox value, both required non-null
 * strings.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthPfSubmitPhonePinRequestBody(
    @Json(name = "phone_pin") val phonePin: String,
    @Json(name = "iovation_blackbox") val iovationBlackbox: String
)
