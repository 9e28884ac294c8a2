package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

/**
 * One call-to-action banner of the loans list; name, level, message and action are required.
 */
@JsonClass(generateAdapter = true)
data class LoanCTABanner(
    val name: String,
    val level: MessageLevel,
    val title: AffirmCopy?,
    val message: AffirmCopy,
    val actionLabel: AffirmCopy?,
    val action: Action,
    val actionIcon: Icon?,
    val dismissIcon: Icon?,
    val bannerIcon: Icon?,
    val metadata: Map<String, String?>?,
    val trackingV3: TrackingV3?,
)
