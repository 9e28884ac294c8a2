/*
 * Business-hours data read from JSON: a name, an active flag and its hour entries.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkBusinessHoursInfo(
    val name: String,
    val isActive: Boolean,
    val businessHours: List<BusinessHours>
)
