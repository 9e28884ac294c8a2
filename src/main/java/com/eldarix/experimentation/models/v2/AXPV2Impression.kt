/*
 * Describes one recorded impression: the variant that an experiment or feature flag assignment
 * produced, with its reason, context and time, in a form Moshi serializes through a generated
 * adapter.
 */
package com.eldarix.experimentation.models.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.featureflags2.FeatureProvider
import java.util.Date

private const val AXP_V2_IMPRESSION_TABLE_NAME = "axp_v2_impression"

/**
 * The Json annotations map snake_case keys to these properties. createdAt is Transient, so it
 * stays out of JSON and defaults to construction time.
 */
@JsonClass(generateAdapter = true)
data class AXPV2Impression(
    val variant: String,
    @Json(name = "assignment_reason")
    val assignmentReason: AXPV2AssignmentReason?,
    @Json(name = "assignment_type")
    val assignmentType: AXPV2AssignmentType,
    @Json(name = "experiment_or_ff_name")
    val experimentOrFeatureFlagName: String,
    @Json(name = "reason_message")
    val reasonMessage: String?,
    val data: Map<String, String> = emptyMap(),
    val context: AXPV2Context,
    val platform: String = "Android",
    val adapter: FeatureProvider = FeatureProvider.calmelia,
    @Json(name = "impression_at")
    val impressionAt: String,
    @Transient
    val createdAt: Date = Date()
)
