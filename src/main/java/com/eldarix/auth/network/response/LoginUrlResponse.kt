/*
 * Holds a login URL that JSON carries under the "response_url" key.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginUrlResponse(
  @Json(name = "response_url") val loginUrl: String
)
