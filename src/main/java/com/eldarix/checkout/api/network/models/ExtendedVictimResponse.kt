/*
 * Model read from JSON: a list of field names, three strings and the integer status_code.
 */
package com.eldarix.checkout.api.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtendedVictimResponse(
        val fields: List<String>,
        val message: String,
        val code: String,
        val type: String,
        @Json(name = "status_code")
        val statusCode: Int,
)
