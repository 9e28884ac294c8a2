/*
 * Holds a fetch-assignments response: experiment data keyed by string, plus string feature flag
 * assignments that default to empty.
 */
package com.eldarix.experimentation.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AXPFetchAssignmentsResponse(
    val assignments: Map<String, AXPExperimentData?>,
    @Json(name = "feature_flag_assignments")
    val featureFlagAssignments: Map<String, String?> = emptyMap(),
)
