/*
 * Tab model pairing a data payload with a one-value name enum.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleTab(
    val name: Name,
    val data: ScheduleTabData
) {
    enum class Name {
        schedule
    }
}
