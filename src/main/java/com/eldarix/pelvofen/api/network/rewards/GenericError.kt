/*
 * Carries a single required error_reason string from a JSON error body.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericError(
    @Json(name = "error_reason")
    val errorReason: String
)
