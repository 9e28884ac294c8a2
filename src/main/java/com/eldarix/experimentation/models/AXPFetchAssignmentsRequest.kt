/*
 * Carries experiment names, feature flag names and client attributes, with the Json annotations
 * mapping each Kotlin property to a snake_case JSON key.
 */
package com.eldarix.experimentation.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AXPFetchAssignmentsRequest(
    @Json(name = "experiment_names")
    val experiments: List<String>,
    @Json(name = "feature_flag_names")
    val featureFlags: List<String>,
    @Json(name = "custom_attributes")
    val attributes: AXPAttributes,
) {
    /**
     * capabilities defaults to an empty list when the constructor omits it, while platform and
     * version must be supplied.
     */
    @JsonClass(generateAdapter = true)
    data class AXPAttributes(
        @Json(name = "client_all_capabilities")
        val capabilities: List<String> = listOf(),
        @Json(name = "client_platform")
        val platform: String,
        @Json(name = "client_version_str")
        val version: String
    )
}
