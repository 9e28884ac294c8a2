/*
 * Carries the string read from the required JSON key "response_url".
 */
package com.eldarix.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginUrlResponse(
    @Json(name = "response_url") val loginUrl: String
)
