/*
 * Holds personal details carried as one JSON object, mapping snake_case keys onto properties; each
 * field is a nullable String defaulting to null, so any key may be absent.
 */
package com.eldarix.auth.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmPiiData(
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    val suffix: String? = null,
    @Json(name = "previous_first_name") val prevFirstName: String? = null,
    @Json(name = "previous_last_name") val prevLastName: String? = null,
    @Json(name = "previous_suffix") val prevSuffix: String? = null,
    val dob: String? = null,
    val ssn: String? = null,
)
