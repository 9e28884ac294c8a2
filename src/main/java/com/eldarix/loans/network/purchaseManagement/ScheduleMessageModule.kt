/*
 * Schedule message with a name and data payload, mapped by Moshi.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleMessageModule(
    val name: String,
    val data: ScheduleMessageData
)
