/*
 * Holds business-hours info returned by the network together with a numeric timestamp.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

internal data class NetworkBusinessHoursConfiguration(
    val businessHoursInfo: NetworkBusinessHoursInfo,
    val timestamp: Long
)
