/*
 * Request body pairing a required string with a required boolean, both under snake_case keys.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthPfResendPhonePinRequestBody(
    @Json(name = "iovation_blackbox") val iovationBlackbox: String,
    @Json(name = "use_voice") val shouldUseVoice: Boolean,
)
