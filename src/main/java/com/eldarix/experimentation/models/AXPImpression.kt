/*
 * Records one impression: optional experiment data, an exposure type, when it happened and a Debug
 * value, with snake_case JSON keys.
 */
package com.eldarix.experimentation.models

import app.featureflags2.ExposureType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class AXPImpression(
        val assignment: AXPExperimentData?,
        @Json(name = "impression_type")
        val impressionType: ExposureType,
        @Json(name = "impression_at")
        val impressionAt: Date,
        val debug: Debug,
)
