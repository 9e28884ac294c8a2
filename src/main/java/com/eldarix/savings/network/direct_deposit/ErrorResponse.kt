/*
 * Holds an error reply's status_code, type, code and message, all nullable.
 */
package com.eldarix.savings.network.direct_deposit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "status_code") val statusCode: Int?,
    val type: String?,
    val code: String?,
    val message: String?,
)
