package com.salesforce.android.smi.network.internal.dto.response.businesshours

/**
 * Data model to represent the actual business hour response.
 */
internal data class BusinessHoursResponse(
    val businessHoursInfo: BusinessHoursInfo,
    val timestamp: Long,
)
