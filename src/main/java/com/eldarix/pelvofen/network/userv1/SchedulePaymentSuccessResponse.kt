package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Only reference and copy may be null or absent. Every other field is required.
 */
@JsonClass(generateAdapter = true)
data class SchedulePaymentSuccessResponse(
    val reference: String?,
    @Json(name = "estimated_completion_date") val estimatedCompletionDate: Date,
    val amount: Int,
    val currency: String,
    val copy: NSFPaymentSuccessCopy?,
)
