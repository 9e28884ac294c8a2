package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request to cancel a scheduled or recurring transfer from mobile.
 */
@JsonClass(generateAdapter = true)
data class PostMelmeRenCancelMobileRequest(
    /** The id for the recurring transfer schedule. */
    @Json(name = "recurring_transfer_id")
    val recurringTransferId: String?,
    /** The id for the scheduled transfer. */
    @Json(name = "scheduled_transfer_intent_id")
    val melmeRenIntentId: String?
)
