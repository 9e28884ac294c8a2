/*
 * Holds two strings and a flag mapped to the JSON keys "ioBB", "response" and "expand_user", with
 * the flag defaulting to true.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequestBody(
    @Json(name = "ioBB") val deviceBiometric: String,
    @Json(name = "expand_user") val doExpandUser: Boolean = true,
    @Json(name = "response") val pin: String
)
