package com.salesforce.android.smi.core.data.domain.businessHours

import com.squareup.moshi.JsonClass

/**
 * Both bounds count as inside when checked by BusinessHoursInfo.isWithinBusinessHours.
 */
@JsonClass(generateAdapter = true)
/**
 * A single business hours window, given as Unix timestamps in milliseconds.
 *
 * @param startTime: Represents UnixTimeStamp in milliseconds
 * @param endTime: Represents UnixTimeStamp in milliseconds
 *
 */
data class BusinessHours(
  val startTime: Long,
  val endTime: Long,
)
