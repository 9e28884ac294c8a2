/*
 * Holds two required strings, artifact_location and form_id, read from JSON into camelCase
 * properties.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateDirectDepositFormResponse(
    @Json(name = "artifact_location") val artifactLocation: String,
    @Json(name = "form_id") val formId: String
)
