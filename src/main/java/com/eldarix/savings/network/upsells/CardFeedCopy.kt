/*
 * Holds the call-to-action copy and its type string for a card feed entry, where either may be
 * absent.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardFeedCopy(
    val cta: AffirmarkCopyItem?,
    @Json(name = "cta_type")
    val ctaType: String?,
)
