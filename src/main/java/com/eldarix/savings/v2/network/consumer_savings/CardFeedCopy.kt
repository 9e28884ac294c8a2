/*
 * Carries optional call-to-action copy for a card feed, with the JSON key cta_type mapped to
 * ctaType.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardFeedCopy(
    val cta: AffirmarkCopyItem?,
    @Json(name = "cta_type")
    val ctaType: String?,
)
