/*
 * Holds a details tab's title copy and its required modules, plus two optional tracking payloads.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass
import com.eldarix.copy.kotlin.network.response.AffirmCopy

@JsonClass(generateAdapter = true)
data class DetailsTabData(
    val title: AffirmCopy,
    val modules: DetailsTabModules,
    val tracking: Tracking?,
    val trackingV3: TrackingV3?
)
