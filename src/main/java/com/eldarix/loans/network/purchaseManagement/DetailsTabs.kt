/*
 * Moshi model pairing a required schedule tab with a required details tab.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailsTabs(
    val schedule: ScheduleTab,
    val details: DetailsTab
)
