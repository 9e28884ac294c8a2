/*
 * Schedule tab contents: a required title and modules, with tracking and trackingV3 optional and
 * nullable.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleTabData(
    val title: AffirmCopy,
    val modules: ScheduleTabModules,
    val tracking: Tracking?,
    val trackingV3: TrackingV3?
)
