package com.eldarix.experimentation.models.v2

import Eu.q_2
import Eu.s_2
import app.featureflags2.FeatureProvider
import java.util.Date

/**
 * createdAt defaults to construction time and its backing field is transient; impressionAt, by
 * contrast, is a string every caller must supply.
 */
@s_2(generateAdapter = true)
data class AXPV2Impression(
    val variant: String,
    @q_2(name = "assignment_reason")
    val assignmentReason: AXPV2AssignmentReason?,
    @q_2(name = "assignment_type")
    val assignmentType: AXPV2AssignmentType,
    @q_2(name = "experiment_or_ff_name")
    val experimentOrFeatureFlagName: String,
    @q_2(name = "reason_message")
    val reasonMessage: String?,
    val data: Map<String, String> = emptyMap(),
    val context: AXPV2Context,
    val platform: String = "Android",
    val adapter: FeatureProvider = FeatureProvider.calmelia,
    @q_2(name = "impression_at")
    val impressionAt: String,
    @Transient
    val createdAt: Date = Date()
)
