/*
 * Single-field request body whose string travels under the JSON key last4.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnlockRequestData(
    @Json(name = "last4") val ssnLast4: String,
)
