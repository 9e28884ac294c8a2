/*
 * Holds an optional integer read from status_code, plus nullable type, code and message strings.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "status_code")
    val statusCode: Int?,
    val type: String?,
    val code: String?,
    val message: String?,
)
