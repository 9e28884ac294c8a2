/*
 * Holds one decoded record of recurring-transfer figures: amounts in cents over 30 and 7 days, a
 * count of scheduled active recurring transfers, and four schedule-age statistics in days.
 */
package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The first three values are required Ints, so a record cannot exist without them. The four age
 * statistics are nullable, so null or absent JSON values are kept as null.
 */
@JsonClass(generateAdapter = true)
data class RecurringTransfer(

    @Json(name = "amount_in_cents_30d")
    val amountInCents_30d: Int,

    @Json(name = "amount_in_cents_7d")
    val amountInCents_7d: Int,

    @Json(name = "number_scheduled_active_recurring_transfers")
    val numberScheduledActiveRecurringTransfers: Int,

    @Json(name = "min_active_recurring_transfer_schedule_age_in_days")
    val minActiveRecurringTransferScheduleAgeInDays: Int?,

    @Json(name = "max_active_recurring_transfer_schedule_age_in_days")
    val maxActiveRecurringTransferScheduleAgeInDays: Int?,

    @Json(name = "avg_active_recurring_transfer_schedule_age_in_days")
    val avgActiveRecurringTransferScheduleAgeInDays: Int?,

    @Json(name = "median_active_recurring_transfer_schedule_age_in_days")
    val medianActiveRecurringTransferScheduleAgeInDays: Int?
)
