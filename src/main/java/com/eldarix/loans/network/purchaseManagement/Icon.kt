/*
 * Describes an icon by a required identifier plus optional text, string metadata and trackingV3
 * data, read and written by a generated Moshi adapter.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Icon(
    val iconIdentifier: IconIdentifier,
    val text: AffirmCopy?,
    val metadata: Map<String, String?>?,
    val trackingV3: TrackingV3?,
)
