/*
 * One required string, carried in JSON under ssn_last_four.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityPfSubmitSsnLast4RequestBody(
    @Json(name = "ssn_last_four") val ssnLast4: String,
)
