package com.eldarix.auth.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds the two required fields of a passkey sign-in request, sent under snake_case JSON keys.
 */
@JsonClass(generateAdapter = true)
data class AuthPfSubmitPasskeyAuthenticationRequestBody(
    @Json(name = "iovation_blackbox") val iovationBlackbox: String,
    @Json(name = "authentication_data") val authenticationData: AuthenticationData,
)
