/*
 * Wraps one required string that appears in JSON under the key path, not under pfUrl.
 */
package com.eldarix.auth.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PfUrl(
    @Json(name = "path") val pfUrl: String
)
