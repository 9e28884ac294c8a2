/*
 * Holds the one required email, sent under the JSON key email.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthPfSubmitEmailUpdateRequestBody(
    @Json(name = "email") val email: String
)
