/*
 * Models the JSON body that describes a scheduled payment. Every field except copy must be present
 * and non-null, and four properties take snake_case key names from their @Json annotations, which
 * the adapter mirrors.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class SchedulePaymentDetailsResponse(
    @Json(name = "has_inflight") val hasInflight: Boolean,
    @Json(name = "estimated_completion_date") val estimatedCompletionDate: Date,
    val amount: Int,
    val currency: String,
    @Json(name = "associated_activities") val associatedActivities: List<NSFAssociatedActivity>,
    @Json(name = "total_pending_amount") val totalPendingAmount: Int,
    val copy: NSFFlowCopy?
)
