/*
 * Holds three optional string values that Moshi maps to the snake_case JSON keys given in the
 * annotations, so any field may be null.
 */
package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplePayResponseBody(
    @Json(name = "encrypted_pass_data")
    val encryptedPassData: String?,
    @Json(name = "activation_data")
    val activationData: String?,
    @Json(name = "ephemeral_public_key")
    val ephemeralPublicKey: String?,
)
