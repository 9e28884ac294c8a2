package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessHoursInfo(
    val name: String,
    val isActive: Boolean,
    val businessHours: List<BusinessHours>,
    val requestTimestamp: Long = System.currentTimeMillis()
) {
    /**
     * Checks if the given time is within the business hours.
     * @param timeInMillis The time to check, by default the current time in milliseconds.
     * @return True if the business hours are active and the provided time is within any of them, false otherwise.
     */
    fun isWithinBusinessHours(timeInMillis: Long = System.currentTimeMillis()): Boolean {
        // Both bounds are inclusive, so a time equal to endTime still counts. An inactive record
        // or an empty list always yields false.
        return isActive && businessHours.any { hours ->
            timeInMillis in hours.startTime..hours.endTime
        }
    }
}
