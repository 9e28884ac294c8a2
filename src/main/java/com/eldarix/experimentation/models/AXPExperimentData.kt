/*
 * Holds one experiment assignment as parsed from JSON, with each snake_case key mapped to a
 * property; every field except internalReason must be present and non-null.
 */
package com.eldarix.experimentation.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.featureflags2.IdentifierType

@JsonClass(generateAdapter = true)
data class AXPExperimentData(
    @Json(name = "assignment_uuid")
    val assignmentUUID: String,
    @Json(name = "experiment_uuid")
    val experimentUUID: String,
    @Json(name = "unit_type")
    val unitType: IdentifierType,
    @Json(name = "variant_name")
    val variantName: String,
    @Json(name = "experiment_name")
    val experimentName: String,
    @Json(name = "unit_value")
    val unitValue: String,
    @Json(name = "internal_reason")
    val internalReason: Int?
)
