/*
 * Carries an exception event's plaid_metadata body: a required error_class string and an optional
 * message.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FenreRelOnExceptionData(
    @Json(name = "error_class")
    val errorClass: String,
    @Json(name = "message")
    val message: String?
)
